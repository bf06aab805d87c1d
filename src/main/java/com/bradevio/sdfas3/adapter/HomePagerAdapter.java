/*
 * Serves ViewPager2 pages straight from the caller's fragment list: createFragment returns the
 * list element at that position and getItemCount is the list size. The list is kept by reference,
 * not copied, so the pager reads the caller's list as it stands on each call.
 */
package com.bradevio.sdfas3.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments.
 */
public class HomePagerAdapter extends FragmentStateAdapter {

    private final List<Fragment> list;

    public HomePagerAdapter(List<Fragment> list, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A position past the end throws from List.get.
        return list.get(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
