/*
 * Lists HistoryBean entries as item_list_more_history rows that show only a title and a
 * Glide-loaded thumbnail. setData copies the given items into the adapter's own list and redraws.
 * clearData empties the list and redraws. A tap reports the bean at the holder's current adapter
 * position to the OnBpItemClickListener, with "1" and true.
 */
package com.bradevio.sdfas3.adapter;

import android.content.Context;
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
import java.util.List;

public class HistoryVAdpater extends RecyclerView.Adapter {
    private ArrayList<HistoryBean> infoBeans =new ArrayList<>();
    private Context context;
    private OnBpItemClickListener listener;
    public HistoryVAdpater(Context context, OnBpItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_more_history, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            ContentViewHolder holder1 = (ContentViewHolder) holder;

            // The bound position is within infoBeans because getItemCount returns that list's
            // size.
            HistoryBean infoBean = infoBeans.get(position);
            holder1.title.setText(infoBean.getTitle());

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
     * Clears and then copies, so the rows always mirror exactly the latest list passed in.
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
        private final TextView title;
        private final RoundImageViewUtil img;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            // The listener is registered before the views are looked up, which works because it
            // only runs on a tap, after construction has finished. The position is read when the
            // tap happens.
            itemView.setOnClickListener(view ->
                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()), "1", true));
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
        }
    }

    public interface OnBpItemClickListener {
        void OnBpItemClickListener(HistoryBean infoBean, String type, boolean more);
    }
}
