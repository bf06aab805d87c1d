/*
 * Shows four fixed tabs in a pager, each page a LiveListFragment created with its own period key
 * ("day", "week", "month", "total"), and labels them from a local title list in the same order.
 */
package com.bradevio.sdfas3.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cd1369.android.sights.databinding.FragmentLiveBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bradevio.sdfas3.adapter.LivePagerAdapter;
import com.bradevio.sdfas3.ui.base.BaseFragment;
import com.bradevio.sdfas3.ui.live.LiveListFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment {
    FragmentLiveBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
    private void initView(){
        // The titles are matched to pages by position, so title i labels the fragment added i-th
        // below; adding or reordering a tab means changing both lists together.
        List<String> mData = new ArrayList<>();
        mData.add("电影热榜");
        mData.add("电视剧热榜");
        mData.add("综艺热榜");
        mData.add("动漫热榜");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(LiveListFragment.newInstance("day"));
        list.add(LiveListFragment.newInstance("week"));
        list.add(LiveListFragment.newInstance("month"));
        list.add(LiveListFragment.newInstance("total"));
        LivePagerAdapter livePager = new LivePagerAdapter(list, getChildFragmentManager(), getLifecycle());
        binding.livePager.setAdapter(livePager);
        // Only the pages next to the current one stay created; pages further away are rebuilt when
        // they are reached again.
        binding.livePager.setOffscreenPageLimit(1);
        new TabLayoutMediator(binding.liveIndicator,binding.livePager,(tab, position) -> {
            tab.setText(mData.get(position));
        }).attach();
    }
}
