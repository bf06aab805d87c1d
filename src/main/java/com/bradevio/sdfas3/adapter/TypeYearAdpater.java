/*
 * Lists year names as a single-choice list, marking the chosen one by showing its name in title1
 * while every other row uses title2. setData fills the backing list and clearData empties it, and
 * both redraw all rows. onBindViewHolder reads the year at each position and picks the view from
 * selectPosition. A tap hands the item to the listener, moves selectPosition there and redraws, so
 * only one row uses title1.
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

public class TypeYearAdpater extends RecyclerView.Adapter {

    private ArrayList<TypeBean.DataBean.YeardataBean> infoBeans = new ArrayList<>();

    private Context context;
    private OnBpItemClickListener listener;

    /**
     * The first row is the selection until a tap; with an empty list no row exists, so nothing is
     * shown as selected.
     */
    private  int selectPosition=0;

    public TypeYearAdpater(Context context, OnBpItemClickListener listener) {
        this.context = context;
        this.listener=listener;
    }

    public interface OnBpItemClickListener{
        void OnBpItemClickListener(TypeBean.DataBean.YeardataBean item, String type, boolean flag);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_type_list layout as the other type adapters. viewType is not read
        // here, and getItemViewType returns the list size for every position.
        View view = LayoutInflater.from(context).inflate(R.layout.item_type_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder mholder = (ContentViewHolder) holder;
            TypeBean.DataBean.YeardataBean bean = infoBeans.get(position);
            if(selectPosition==position){

                mholder.title1.setVisibility(View.VISIBLE);
                mholder.title2.setVisibility(View.GONE);

                mholder.title1.setText(bean.getYearname());

            }else{
                mholder.title1.setVisibility(View.GONE);
                mholder.title2.setVisibility(View.VISIBLE);

                mholder.title2.setText(bean.getYearname());

            }


        }
    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        //以列表长度作为条目类型
        return infoBeans.size();
    }

    /**
     * Replaces the contents and redraws; an empty list leaves the view with no rows, while
     * selectPosition stays as it was.
     */
    public void setData(List<TypeBean.DataBean.YeardataBean> datas) {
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


                    selectPosition=getAdapterPosition();
                    // A full redraw is used because both the old and the new selected rows change
                    // their visible view.
                    notifyDataSetChanged();

                }
            });
        }

    }
}
