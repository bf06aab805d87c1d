/*
 * Shows search result items in a RecyclerView, each row with a title, a score, update text and an
 * image. setData and clearData replace the backing list and redraw all rows. onBindViewHolder
 * fills the row's text views from the item at that position and has Glide load the item's picture
 * URL into the image view. A tap passes the tapped item to the listener and then redraws the list.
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
import com.bradevio.sdfas3.bean.SouCangBean;
import com.bradevio.sdfas3.view.RoundImageViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchAdpater extends RecyclerView.Adapter {

    private ArrayList<SouCangBean.MedialistBean> infoBeans = new ArrayList<>();

    private Context context;
    private OnBpItemClickListener listener;

    public SearchAdpater(Context context,OnBpItemClickListener listener) {
        this.context = context;
        this.listener=listener;
    }

    public interface OnBpItemClickListener{
        void OnBpItemClickListener(SouCangBean.MedialistBean item, String type, boolean flag);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses item_search_list whatever viewType says, since getItemViewType returns
        // the list size for all positions.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_list, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder mholder = (ContentViewHolder) holder;
            SouCangBean.MedialistBean bean = infoBeans.get(position);

            mholder.title1.setText(bean.getTitle());
            mholder.title2.setText(bean.getScore());
            mholder.title3.setText(bean.getUpdateinfo());
            // Starting a new load into a reused image view replaces that view's earlier request,
            // so once this load completes a recycled row shows this item's picture instead of the
            // previous one's.
            Glide.with(context).load(bean.getPicurl()).into(mholder.img);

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
     * Clears before adding so only the new results remain, then redraws; passing an empty list
     * shows no rows.
     */
    public void setData(List<SouCangBean.MedialistBean> datas) {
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
        TextView title3;
        TextView time;

        RoundImageViewUtil img;

        public ContentViewHolder(View itemView) {
            super(itemView);
            title1=itemView.findViewById(R.id.title1);
            title2=itemView.findViewById(R.id.title2);
            title3=itemView.findViewById(R.id.title3);
            time=itemView.findViewById(R.id.time);

            img=itemView.findViewById(R.id.img);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return; // tapped again before the rows were rebound
                // Every tap reports "1" and true with the item. The redraw after it rebinds all
                // rows, as this adapter keeps no selection state to update.
                listener.OnBpItemClickListener(infoBeans.get(getAdapterPosition()),"1",true);
                    notifyDataSetChanged();
                }
            });
        }

    }
}
