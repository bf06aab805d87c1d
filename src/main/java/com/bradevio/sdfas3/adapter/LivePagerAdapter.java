package com.bradevio.sdfas3.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.List;

/**
 * Pager adapter of the ranking tabs; same as HomePagerAdapter.
 */
public class LivePagerAdapter extends HomePagerAdapter {

    public LivePagerAdapter(List<Fragment> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(list, fragmentManager, lifecycle);
    }
}
