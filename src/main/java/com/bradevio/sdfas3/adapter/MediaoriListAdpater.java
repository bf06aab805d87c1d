/*
 * Shows a list of items as single-line titles in a RecyclerView and tracks which one is selected.
 * setData and clearData replace the backing list and redraw. onBindViewHolder reads the item at
 * each position and colours its title by whether that position equals selectPosition. A tap passes
 * the row's item to the listener, moves selectPosition to that row and redraws every row, so only
 * one title carries the selected colour.
 */
package com.bradevio.sdfas3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.bean.MediadetailBean;

import java.util.ArrayList;
import java.util.List;

public class MediaoriListAdpater extends RecyclerView.Adapter {

    private ArrayList<MediadetailBean.DataBean.MediaoriBean> infoBeans = new ArrayList<>();

    private Context context;
    private OnBpItemClickListener listener;

    /**
     * Index of the highlighted row, starting at the first row. setData and clearData leave it
     * unchanged, so after a reload the same index stays highlighted, and an index past the new end
     * matches no row.
     */
    private int selectPosition=0;

    public MediaoriListAdpater(Context context,OnBpItemClickListener listener) {
        this.context = context;
        this.listener=listener;
    }

    public interface OnBpItemClickListener{
        void OnBpItemClickListener(MediadetailBean.DataBean.MediaoriBean item, String type, boolean flag);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bifangyuan, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MediaoriListAdpater.ContentViewHolder) {
            MediaoriListAdpater.ContentViewHolder mholder = (MediaoriListAdpater.ContentViewHolder) holder;
            MediadetailBean.DataBean.MediaoriBean bean = infoBeans.get(position);


            // Both branches set a colour because holders are reused; without the else, a holder
            // that once showed the selected row would keep that colour when bound to another row.
            if(selectPosition==position){
                mholder.title.setTextColor(Color.parseColor("#35738c"));
            }else{
                mholder.title.setTextColor(Color.parseColor("#333333"));
            }
            mholder.title.setText(bean.getName());

        }
    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    /**
     * Every position reports the same type, the current list size, and onCreateViewHolder ignores
     * viewType, so all rows use one layout.
     */
    @Override
    public int getItemViewType(int position) {
        //以列表长度作为条目类型
        return infoBeans.size();
    }

    public void setData(List<MediadetailBean.DataBean.MediaoriBean> datas) {
        infoBeans.clear();
        infoBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void clearData(){
        infoBeans.clear();
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ContentViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()),"1",true);
                    selectPosition=getAdapterPosition();
                    // A full redraw is needed because two rows change: the previously selected one
                    // loses its colour and the tapped one gains it.
                    notifyDataSetChanged();
                }
            });
        }

    }
}
