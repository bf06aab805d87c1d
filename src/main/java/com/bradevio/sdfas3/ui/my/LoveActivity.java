package com.bradevio.sdfas3.ui.my;

import com.bradevio.sdfas3.room.MediaDataService;

/**
 * Favourites, newest first, on the history screen's layout and list.
 */
public class LoveActivity extends HistoryActivity {

    @Override
    protected String getTitleText() {
        return "我的收藏";
    }

    @Override
    protected void load() {
        // 1: newest favourite first (2 would sort by title).
        adapter.setData(MediaDataService.getInstance(this).getListLove(1));
    }

    @Override
    protected void clear() {
        MediaDataService.getInstance(this).deleteLove();
    }
}
