/*
 * Lists content categories from the type data as a single-choice list. Rows use item_type_list,
 * the same layout the other type adapters here inflate, with title1 for the selected row and
 * title2 for the rest; onBindViewHolder picks one by comparing the position with selectPosition. A
 * tap reports the item to the listener, stores its position as the selection and redraws every
 * row. setData and clearData swap the backing list and redraw.
 */
package com.bradevio.sdfas3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class TypeContentAdpater extends RecyclerView.Adapter {

    private ArrayList<TypeBean.DataBean.ContentdataBean> infoBeans = new ArrayList<>();

    private Context context;
    private OnBpItemClickListener listener;

    /**
     * Position of the chosen row, the first row by default. It is kept across setData and
     * clearData, so an index beyond a shorter new list marks no row.
     */
    private  int selectPosition=0;

    public TypeContentAdpater(Context context, OnBpItemClickListener listener) {
        this.context = context;
        this.listener=listener;
    }

    public interface OnBpItemClickListener{
        void OnBpItemClickListener(TypeBean.DataBean.ContentdataBean item, String type, boolean flag);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeContentAdpater.ContentViewHolder) {
           TypeContentAdpater.ContentViewHolder mholder = (TypeContentAdpater.ContentViewHolder) holder;
            TypeBean.DataBean.ContentdataBean bean = infoBeans.get(position);
            // Each branch sets both visibilities because holders are recycled; a holder last bound
            // as the selected row would otherwise keep title1 showing.
            if(selectPosition==position){

                mholder.title1.setVisibility(View.VISIBLE);
                mholder.title2.setVisibility(View.GONE);

                mholder.title1.setText(bean.getContentname());

            }else{
                mholder.title1.setVisibility(View.GONE);
                mholder.title2.setVisibility(View.VISIBLE);

                mholder.title2.setText(bean.getContentname());

            }


        }
    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    /**
     * All positions share one type, the list size, and onCreateViewHolder ignores it, so every row
     * inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        //以列表长度作为条目类型
        return infoBeans.size();
    }

    public void setData(List<TypeBean.DataBean.ContentdataBean> datas) {
        infoBeans.clear();
        infoBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData(){
        infoBeans.clear();
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView title1;
        TextView title2;
        public ContentViewHolder(View itemView) {
            super(itemView);

            title1=itemView.findViewById(R.id.title1);
            title2=itemView.findViewById(R.id.title2);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound

                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()),"1",true);


                    // Stored after the callback. The full redraw then lets both the old and the
                    // new selected rows swap their visible view.
                    selectPosition=getAdapterPosition();
                    notifyDataSetChanged();

                }
            });
        }

    }
}
