/*
 * Shows HotMeidaPage.MedialistBean items as item_hot rows, with three text lines (title, content
 * and actor list) and a thumbnail in a RoundImageViewUtil. setData replaces the adapter's own list
 * by copying and clearData empties it, and each triggers a full redraw. A tap sends the bean at
 * the holder's current adapter position to the OnBpItemClickListener supplied at construction,
 * together with "1" and true, and then redraws every row.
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
import com.bradevio.sdfas3.bean.HotMeidaPage;
import com.bradevio.sdfas3.view.RoundImageViewUtil;

import java.util.ArrayList;
import java.util.List;

public class HotAdpater extends RecyclerView.Adapter {
    /**
     * Owned list that setData and clearData rewrite, and onBindViewHolder and the click handler
     * read it by position.
     */
    private ArrayList<HotMeidaPage.MedialistBean> infoBeans =new ArrayList<>();
    private Context context;
    private OnBpItemClickListener listener;
    public HotAdpater(Context context, OnBpItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            ContentViewHolder holder1 = (ContentViewHolder) holder;

            HotMeidaPage.MedialistBean infoBean = infoBeans.get(position);
            holder1.title1.setText(infoBean.getTitle());
            holder1.title2.setText(infoBean.getContent());
            // The actor list is shown through its toString, so the text is whatever that object's
            // toString produces, and getActorlist must not return null here.
            holder1.title3.setText(infoBean.getActorlist().toString());
            // The thumbnail is loaded asynchronously by Glide, which replaces any earlier request
            // on the recycled image view.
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
     * Entries are copied in after clearing, so passing an empty list leaves no rows.
     */
    public void setData(List<HotMeidaPage.MedialistBean> infoBeans) {
        this.infoBeans .clear();
        this.infoBeans .addAll(infoBeans);
        notifyDataSetChanged();
    }
    public void clearData() {
        this.infoBeans.clear();
        notifyDataSetChanged();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView title1;
        TextView title2;
        TextView title3;
        RoundImageViewUtil img;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            title3 = itemView.findViewById(R.id.title3);
            img = itemView.findViewById(R.id.img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                    // The bean is read by the adapter position at tap time, so it matches the
                    // row's current data after a replace.
                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()), "1", true);
                    // Redraws all rows once the callback returns.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface OnBpItemClickListener {
        void OnBpItemClickListener(HotMeidaPage.MedialistBean infoBean, String type, boolean more);
    }
}
