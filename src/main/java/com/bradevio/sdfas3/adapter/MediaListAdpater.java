/*
 * Shows MediaListBean.MedialistBean items using the item_page_part row layout, with update text,
 * title and a Glide-loaded picture. setData either replaces the list and redraws everything, or
 * appends and reports only the inserted range, which suits paged loading. A tap passes the bean at
 * the holder's current adapter position to the OnBpItemClickListener, together with "1" and true.
 */
package com.bradevio.sdfas3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.bean.MediaListBean;

import java.util.ArrayList;

public class MediaListAdpater extends RecyclerView.Adapter {
    /**
     * Backing list. A "yes" call to setData can swap it for the caller's own list object.
     */
    private ArrayList<MediaListBean.MedialistBean> infoBeans =new ArrayList<>();
    private Context context;
    private OnBpItemClickListener listener;
    public MediaListAdpater(Context context, OnBpItemClickListener listener){
        this.context=context;
        this.listener=listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_page_part, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            ContentViewHolder holder1 = (ContentViewHolder) holder;

            MediaListBean.MedialistBean infoBean =  infoBeans.get(position);
            holder1.updateinfo.setText(infoBean.getUpdateinfo());
            holder1.title.setText(infoBean.getTitle());

            Glide.with(context)
                    .load(infoBean.getPicurl()).into(holder1.img);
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

    // "yes" replaces the list, anything else appends to it
    public void setData(ArrayList<MediaListBean.MedialistBean> infoBeans, String type) {
        // equals is called on type itself, so type must not be null.
        if (type.equals("yes")) {
            // With "yes", a null list empties the adapter instead of replacing it.
            if(infoBeans == null){
                this.infoBeans.clear();
            }else {
                // The caller's list object becomes the backing list, so changes the caller later
                // makes to it show up in the rows.
                this.infoBeans = infoBeans;
            }
            notifyDataSetChanged();
        } else {
            // Example: with 10 rows and 5 new items, size is 10 and notifyItemRangeInserted(10, 5)
            // marks positions 10 to 14 as new, leaving the existing rows unbound.
            int size = this.infoBeans.size();
            this.infoBeans.addAll(infoBeans);
            notifyItemRangeInserted(size,infoBeans.size());
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView updateinfo;
        TextView title;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            updateinfo = itemView.findViewById(R.id.updateinfo);
            title = itemView.findViewById(R.id.title);

            // The position is read when the tap happens, so appended rows report their own beans.
            itemView.setOnClickListener(view ->
                    listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()), "1", true));
        }
    }

    public interface OnBpItemClickListener {
        void OnBpItemClickListener(MediaListBean.MedialistBean infoBean, String type, boolean more);
    }
}
