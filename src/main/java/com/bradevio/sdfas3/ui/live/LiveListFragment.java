/*
 * Shows a vertical list of media for one hot code and opens the player for a tapped item. The hot
 * code arrives in the fragment arguments through newInstance; onCreateView triggers the fetch and
 * sets up the list and its adapter. The fetch posts the code, parses the JSON reply and hands the
 * media list to the adapter, and a row tap starts VideoActivity with that item's mediaid.
 */
package com.bradevio.sdfas3.ui.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cd1369.android.sights.databinding.FragmentLiveListBinding;
import com.bradevio.sdfas3.adapter.HotAdpater;
import com.bradevio.sdfas3.bean.HotMeidaPage;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseFragment;
import com.bradevio.sdfas3.ui.home.VideoActivity;

import java.util.HashMap;

public class LiveListFragment extends BaseFragment {
    private FragmentLiveListBinding binding;
    private HotAdpater hotAdpater;


    public LiveListFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the hot code in the arguments, where getHotMediaPage reads it; creating the fragment
     * without this factory leaves no arguments to read.
     */
    public static LiveListFragment newInstance(String hotcode) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle args = new Bundle();
        args.putString("hotcode", hotcode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentLiveListBinding.inflate(inflater, container, false);
        getHotMediaPage();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(linearLayoutManager);
        // Row taps pass only the tapped item's mediaid on to VideoActivity.
        hotAdpater = new HotAdpater(getContext(), (data, type, index) -> {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("mediaid", data.getMediaid());
            startActivity(intent);
        });
        binding.list.setAdapter(hotAdpater);


        return binding.getRoot();
    }

    public void getHotMediaPage() {


        HashMap<String, String> params = new HashMap<>();
        params.put("hotcode", getArguments().getString("hotcode"));
        BP_Connect.getInstance()
                .setErrorListener(this).rawPost(Interface.gethotmediapage, getContext(), params, new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object obj) {

                        HotMeidaPage hotMeidaPage = JsonUtil.parse((String) obj, HotMeidaPage.class);
                        // The list is filled only when the reply code is the string "0" and the
                        // media list is non-empty; any other reply leaves the current rows
                        // unchanged.
                        if (hotMeidaPage.getCode().equals("0") && hotMeidaPage.getMedialist() != null && hotMeidaPage.getMedialist().size() > 0) {
                            for (int i = 0; i < hotMeidaPage.getMedialist().size(); i++)
                                hotAdpater.setData(hotMeidaPage.getMedialist());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onFinish() {

                    }


                });

    }


}
