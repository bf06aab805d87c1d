/*
 * Builds the home screen once the view exists by asking the server for a tab list, keeping each
 * tab's title in mData and its code in mTypecodes, and only then creating one pager page per code
 * with tab titles read by the same index. The page for the first code is a HomePage1Fragment and
 * every later one is a HomePage2Fragment. Once the pages are set up, it reads the play history
 * and, if the first entry has a positive bfsc, shows a resume banner that a 21-second countdown
 * hides. The search and message buttons each open their own activity.
 */
package com.bradevio.sdfas3.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.FragmentHomeBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bradevio.sdfas3.adapter.HomePagerAdapter;
import com.bradevio.sdfas3.bean.HistoryBean;
import com.bradevio.sdfas3.bean.TabListBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.CountDownTimerUtil;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseFragment;
import com.bradevio.sdfas3.ui.home.HomePage1Fragment;
import com.bradevio.sdfas3.ui.home.HomePage2Fragment;
import com.bradevio.sdfas3.ui.home.HomeSearchActivity;
import com.bradevio.sdfas3.ui.home.MsgActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView and used by every later view call, so nothing here may touch it before
     * the view is inflated.
     */
    private FragmentHomeBinding binding;
    /**
     * Parallel to mTypecodes: index i in both lists describes the same tab, with its title here and
     * its code in mTypecodes.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Filled only in getTabList's onSuccess; initView builds exactly one page per entry.
     */
    private List<String> mTypecodes = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.searchBtn.setOnClickListener(this);
        binding.msgBtn.setOnClickListener(this);

        // The tabs depend on the server's answer, so the pager gets its adapter only inside the
        // response callback; until then the pager stays empty.
        getTabList();
    }
    /**
     * Needs mData and mTypecodes filled to the same length, since page i takes its code from one
     * list and its title from the other.
     */
    private void initView(){
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < mTypecodes.size(); i++) {
            // Position 0 is the only one that gets the HomePage1Fragment type; with three codes
            // the pages are HomePage1, HomePage2, HomePage2.
            if(i == 0){
                list.add(HomePage1Fragment.newInstance(mTypecodes.get(0)));
            }else{
                list.add(HomePage2Fragment.newInstance(mTypecodes.get(i)));
            }
        }
        HomePagerAdapter homePager= new HomePagerAdapter(list,getChildFragmentManager(),getLifecycle());
        binding.homePager.setAdapter(homePager);
        // Pages within four positions of the current one stay created, so switching between nearby
        // tabs does not rebuild them.
        binding.homePager.setOffscreenPageLimit(4);
        new TabLayoutMediator(binding.homeIndicator,binding.homePager,(tab, position) -> {
            // The position here is the same index used to build the fragment list, so title i
            // labels the page made from code i.
            tab.setText(mData.get(position));
        }).attach();
        //最近播放
        List<HistoryBean> listHistory = MediaDataService.getInstance(requireContext()).getListHistory();
        // A null list and an empty list both skip the banner.
        if(listHistory != null && listHistory.size() > 0){
            HistoryBean historyBean = listHistory.get(0);
            // bfsc is checked for null before it is compared, so an entry without that value shows
            // no banner, and neither does a value of zero.
            if(historyBean.getBfsc() != null && historyBean.getBfsc() > 0){
                binding.zjbfTitle.setText(historyBean.getTitle()+"("+historyBean.getVdesc()+")");
                binding.zjbfLayout.setVisibility(View.VISIBLE);
                // Resuming opens VideoActivity with the entry's mediaid, then stops the countdown
                // so its onFinish no longer acts, and hides the banner.
                binding.zjbfJxbf.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), VideoActivity.class);
                    intent.putExtra("mediaid",historyBean.getMediaid());
                    startActivity(intent);

                    CountDownTimerUtil.StopCountDown();
                    binding.zjbfLayout.setVisibility(View.GONE);
                });
                // Runs for 21000 ms, and the label shows l/1000 with integer division, so 20500 is
                // shown as "20S"; when the count ends the banner is hidden.
                CountDownTimerUtil.StartToCountDown(21000, new CountDownTimerUtil.OnCountDownTimerListener() {
                    @Override
                    public void onNext(long l) {
                        binding.zjbfDjs.setText( l/1000 + "S");
                    }

                    @Override
                    public void onFinish() {
                        binding.zjbfLayout.setVisibility(View.GONE);
                    }
                });
            }
        }

    }

    /**
     * Posts an empty parameter map, and this fragment also receives errors through
     * setErrorListener. Nothing changes unless the reply has code "0" and a non-empty data list;
     * onFailure and onFinish do nothing.
     */
    public void getTabList(){
        HashMap<String,String> map = new HashMap<>();
        BP_Connect.getInstance().setErrorListener(this)
                .rawPost(Interface.gettablist, getContext(), map, new BP_Connect.OnResponseListener() {

                    @Override
                    public void onSuccess(Object response) {
                        // The screen may have been left before the answer came.
                        if (getContext() == null) return;
                        String data = (String)response;

                        TabListBean tabListBean = JsonUtil.parse(data, TabListBean.class);
                        // The code is compared as the string "0", not as a number.
                        if(tabListBean.getCode().equals("0")){
                            if(tabListBean.getData() != null && tabListBean.getData().size() > 0){
                                // A recreated view asks again: its tabs replace the earlier ones.
                                mData.clear();
                                mTypecodes.clear();
                                for (int i = 0; i < tabListBean.getData().size(); i++) {
                                    mData.add(tabListBean.getData().get(i).getMtypename());
                                    mTypecodes.add(tabListBean.getData().get(i).getMtypecode());
                                }
                                initView();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String errorMessage) {

                    }
                });
    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Only searchBtn and msgBtn are registered with this listener, so any other id falls
        // through the switch and nothing happens.
        switch (view.getId()){
            case R.id.msg_btn:
                intent = new Intent(getContext(), MsgActivity.class);
                startActivity(intent);
                break;
            case R.id.search_btn:
                intent = new Intent(getContext(), HomeSearchActivity.class);
                startActivity(intent);
                break;
        }
    }
}
