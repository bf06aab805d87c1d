/*
 * Shows HomePagePartBean.MedialistBean items in a RecyclerView, one item_page_part row each with
 * update text, title and a Glide-loaded picture. Callers fill the list with setData or empty it
 * with clearData, and each of these redraws every row. A tap on a row passes that row's bean to
 * the setClick callback given at construction, together with the fixed values "1" and true.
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
import com.bradevio.sdfas3.bean.HomePagePartBean;

import java.util.ArrayList;
import java.util.List;

public class GetPagePartAdpater extends RecyclerView.Adapter {
    /**
     * Backing list owned by the adapter. setData copies the entries into it and does not keep the
     * caller's list, so later changes to the caller's list do not reach the rows.
     */
    private ArrayList<HomePagePartBean.MedialistBean> infoBeans =new ArrayList<>();
    private Context context;
    private setClick listener;
    /**
     * Holds the position of the last tapped row, and -1 means no row has been tapped yet.
     */
    private int  selectPosition =  -1;
    public GetPagePartAdpater(Context context, setClick listener){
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

            // position comes from RecyclerView and is below getItemCount, so it always indexes
            // inside infoBeans.
            HomePagePartBean.MedialistBean  infoBean = infoBeans.get(position);
            holder1.updateinfo.setText(infoBean.getUpdateinfo());
            holder1.title.setText(infoBean.getTitle());
            // Glide loads the picture asynchronously into the recycled ImageView, and binding the
            // same view again replaces its earlier request.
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
    /**
     * Clearing before adding leaves exactly the given entries in their order, and an empty list
     * leaves no rows.
     */
    public void setData(List<HomePagePartBean.MedialistBean> infoBeans) {
        this.infoBeans .clear();
        this.infoBeans .addAll(infoBeans);
        notifyDataSetChanged();
    }
    public void clearData() {
        this.infoBeans.clear();
        notifyDataSetChanged();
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

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                    // The position is read at tap time, not captured at bind time, so the bean
                    // matches the row's current place in infoBeans.
                    listener.setClick(infoBeans.get(getAdapterPosition()), "1", true);
                    selectPosition = getAdapterPosition();
                    // Redraws all rows after the new selection has been recorded.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface setClick {
        void setClick(HomePagePartBean.MedialistBean infoBean, String type, boolean more);
    }
}
