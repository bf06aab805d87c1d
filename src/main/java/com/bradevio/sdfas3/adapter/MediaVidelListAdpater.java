/*
 * Lists MediaVideoListBean.DataBean items as item_nid text rows and highlights one selected row in
 * an accent colour. setData replaces the items and sets the highlighted position together. A tap
 * reports the tapped bean to the OnBpItemClickListener with "1" and true, moves the highlight to
 * that row, and redraws all rows so the old and new rows recolour.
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
import com.bradevio.sdfas3.bean.MediaVideoListBean;

import java.util.ArrayList;
import java.util.List;

public class MediaVidelListAdpater extends RecyclerView.Adapter {
    private ArrayList<MediaVideoListBean.DataBean> infoBeans =new ArrayList<>();
    private Context context;
    private OnBpItemClickListener listener;
    /**
     * Position of the highlighted row. It starts at 0, so the first row is highlighted until
     * setData or a tap changes it.
     */
    private int selectPosition =  0;
    public MediaVidelListAdpater(Context context, OnBpItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nid, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            ContentViewHolder holder1 = (ContentViewHolder) holder;

            MediaVideoListBean.DataBean infoBean =  infoBeans.get(position);
            // Only the row at selectPosition gets the accent colour. Every bound row has its
            // colour set either way, because recycled holders keep the colour from their previous
            // binding.
            if (selectPosition == position) {
                holder1.title.setTextColor(Color.parseColor("#35738c"));
            } else {
                holder1.title.setTextColor(Color.parseColor("#333333"));
            }
            // Each row shows only the bean's vdesc text.
            holder1.title.setText(infoBean.getVdesc());
        }
    }

    @Override
    public int getItemCount() {
        return infoBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return infoBeans.size();
    }

    /**
     * selectPosition is an Integer that is unboxed on assignment, so it must not be null. A value
     * outside 0 to size-1 leaves no row highlighted.
     */
    public void setData(List<MediaVideoListBean.DataBean> infoBeans, Integer selectPosition) {
        this.selectPosition=selectPosition;
        this.infoBeans .clear();
        this.infoBeans .addAll(infoBeans);
        notifyDataSetChanged();
    }
    public void clearData() {
        this.infoBeans.clear();
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(view -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()), "1", true);
                // Storing the tapped position and then redrawing every row moves the highlight:
                // the old row rebinds to the plain colour and the new row to the accent.
                selectPosition = getAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }

    public interface OnBpItemClickListener {
        void OnBpItemClickListener(MediaVideoListBean.DataBean infoBean, String type, boolean more);
    }
}
