/*
 * Shows a three-column grid of entries read from MediaDataService and reloads them in every
 * onResume, so changes made on other screens show on return. The title text, load and clear are
 * protected hooks. LoveActivity overrides them to reuse this screen and its adapter for
 * favourites.
 */
package com.bradevio.sdfas3.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cd1369.android.sights.R;
import com.bradevio.sdfas3.adapter.HistoryVAdpater;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.ui.base.BaseActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;

/**
 * Watch history. A tap opens the title; 清空 deletes the history (favourites stay).
 */
public class HistoryActivity extends BaseActivity {

    /**
     * Protected so that subclasses' load can fill the same adapter.
     */
    protected HistoryVAdpater adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);

        ((TextView) findViewById(R.id.title)).setText(getTitleText());
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Clear runs before load so the emptied list shows at once.
        findViewById(R.id.clear).setOnClickListener(v -> {
            clear();
            load();
        });
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        // The listener receives a bean, a type and a flag. Only the bean's mediaid is used, passed
        // to VideoActivity under the "mediaid" key.
        adapter = new HistoryVAdpater(this, (bean, type, more) -> {
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("mediaid", bean.getMediaid());
            startActivity(intent);
        });
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load also happens here, after onCreate has created the adapter that load
        // needs.
        load();
    }

    protected String getTitleText() {
        return "观看历史";
    }

    protected void load() {
        adapter.setData(MediaDataService.getInstance(this).getListHistory());
    }

    protected void clear() {
        MediaDataService.getInstance(this).deleteHistory();
    }
}
