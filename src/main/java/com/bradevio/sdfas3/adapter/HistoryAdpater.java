/*
 * Lists HistoryBean entries as item_list_history rows that show a title, the entry's time of day
 * and a thumbnail in a RoundImageViewUtil. setData replaces the whole list and clearData empties
 * it, and each is followed by a full redraw. onBindViewHolder reads the bean at the bound
 * position. A tap hands the bean at the holder's current adapter position to the
 * OnBpItemClickListener passed to the constructor, with "1" and true.
 */
package com.bradevio.sdfas3.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.bean.HistoryBean;
import com.bradevio.sdfas3.view.RoundImageViewUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryAdpater extends RecyclerView.Adapter {
    /**
     * Adapter-owned list that is filled by copying in setData, so the caller keeps its own list.
     */
    private ArrayList<HistoryBean> infoBeans =new ArrayList<>();
    private Context context;
    private OnBpItemClickListener listener;
    public HistoryAdpater(Context context, OnBpItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_history, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            ContentViewHolder holder1 = (ContentViewHolder) holder;

            HistoryBean infoBean = infoBeans.get(position);
            holder1.title.setText(infoBean.getTitle());
            // getTime is treated as milliseconds since the epoch, as Date(long) expects. For
            // example, 3600000 is one hour after the epoch and formats as 01:00:00 in UTC, shifted
            // by the device's time zone.
            long timeStamp =  infoBean.getTime();
            Date date = new Date(timeStamp);
            // Only hours, minutes and seconds on a 24-hour clock are shown, so entries from
            // different days at the same time read alike.
            String time = DateFormat.format("HH:mm:ss", date).toString();
            holder1.time.setText(time);
            Glide.with(context)
                    .load(infoBean.getThumburl()).into(holder1.img);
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
     * Copies the given entries after clearing, and an empty list leaves no rows.
     */
    public void setData(List<HistoryBean> infoBeans) {
        this.infoBeans .clear();
        this.infoBeans .addAll(infoBeans);
        notifyDataSetChanged();
    }
    public void clearData() {
        this.infoBeans.clear();
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {

        RoundImageViewUtil img;
        TextView title;
        TextView time;
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            img = itemView.findViewById(R.id.img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                    // The bean is looked up by the position at tap time, so it stays correct after
                    // the list has been replaced.
                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()), "1", true);
                    // Redraws every row after the callback has run.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnBpItemClickListener {
        void OnBpItemClickListener(HistoryBean infoBean, String type, boolean more);
    }
}
