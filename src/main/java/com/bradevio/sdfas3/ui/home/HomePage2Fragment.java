/*
 * Shows a filterable, paged three-column grid of media for one category code taken from the
 * fragment arguments. initData wires up three horizontal filter rows and the result grid. It loads
 * the filter definition from MediaDataService, or from the getsubtablist endpoint when nothing is
 * stored, and requests page 1. fitSubTab decides which rows appear and records the active filter
 * kinds in contentdata, areadata and yeardata. getMediaList reads those markers and the selected
 * ids to build each request. A filter tap or pull-to-refresh resets p and totalPage and asks for
 * page 1 with "yes", while load-more asks for the next page with "no".
 */
package com.bradevio.sdfas3.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cd1369.android.sights.databinding.FragmentHomePage2Binding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.bradevio.sdfas3.adapter.MediaListAdpater;
import com.bradevio.sdfas3.adapter.TypeAreaAdpater;
import com.bradevio.sdfas3.adapter.TypeContentAdpater;
import com.bradevio.sdfas3.adapter.TypeTypeAdpater;
import com.bradevio.sdfas3.adapter.TypeYearAdpater;
import com.bradevio.sdfas3.bean.MediaListBean;
import com.bradevio.sdfas3.bean.TypeBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class HomePage2Fragment extends BaseFragment implements View.OnClickListener {
    private FragmentHomePage2Binding binding;
    private MediaListAdpater mediaListAdpater;
    private TypeContentAdpater contentAdpater;
    private TypeTypeAdpater typeAdpater;
    private TypeAreaAdpater areaAdpater;
    private TypeYearAdpater yearAdpater;
    /**
     * Category code read from the arguments in initData. It goes into every request and is also
     * the key under which the raw sub-tab response is stored.
     */
    private String mtypecode = "";
    /**
     * Last page requested. Load-more pre-increments it, a failed load-more decrements it, and a
     * filter tap or refresh sets it back to 1.
     */
    private int p = 1;
    /**
     * Page count from the last successful list response. A value of 0 means unknown, which turns
     * off the past-the-end check in getMediaList.
     */
    private int totalPage = 0;

    /**
     * The code travels in the arguments bundle so it is still there when the fragment is
     * re-created; initData reads it back under the same key.
     */
    public static HomePage2Fragment newInstance(String mtypecode) {
        HomePage2Fragment fragment = new HomePage2Fragment();
        Bundle args = new Bundle();
        args.putString("mtypecode", mtypecode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentHomePage2Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    // 适配器设置
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // The arguments come from newInstance. They are read first because the sub-tab lookup and
        // every list request need the code.
        mtypecode = getArguments().getString("mtypecode");

        // Row type1 gets its layout manager here, but its adapter is chosen later by fitSubTab:
        // either typeAdpater or contentAdpater.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.type1.setLayoutManager(linearLayoutManager);
        // Both the content row and the type row write their selection into contentid. getMediaList
        // sends it as "contentid" or "typeid", depending on which key fitSubTab recorded last in
        // contentdata.
        contentAdpater = new TypeContentAdpater(getContext(), (data, key, type) -> {
            contentid = data.getContentid();
            // Load-more is switched back on because an earlier past-last-page request may have
            // turned it off. The counters reset so the old page count cannot cut the new filter's
            // results short.
            binding.refreshLayout.setEnableLoadMore(true);
            // 重置页码
            p = 1;
            totalPage = 0;
            getMediaList(1, "yes");
        });
        typeAdpater = new TypeTypeAdpater(getContext(), (data, key, type) -> {
            // The type row's selection is its type name, not an id.
            contentid = data.getTypename();
            binding.refreshLayout.setEnableLoadMore(true);
            // 重置页码
            p = 1;
            totalPage = 0;
            getMediaList(1, "yes");
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.type2.setLayoutManager(linearLayoutManager2);
        areaAdpater = new TypeAreaAdpater(getContext(), (data, key, type) -> {
            // The area row (type2) keeps its choice in areaid, which is sent only while areadata
            // is set.
            areaid = data.getAreaid();
            binding.refreshLayout.setEnableLoadMore(true);
            // 重置页码
            p = 1;
            totalPage = 0;
            getMediaList(1, "yes");
        });
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getContext());
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.type3.setLayoutManager(linearLayoutManager3);
        yearAdpater = new TypeYearAdpater(getContext(), (data, key, type) -> {
            // The year row (type3) keeps its choice in yearid, which is sent only while yeardata
            // is set.
            yearid = data.getYearid();
            binding.refreshLayout.setEnableLoadMore(true);
            // 重置页码
            p = 1;
            totalPage = 0;
            getMediaList(1, "yes");
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.list.setLayoutManager(gridLayoutManager);
        // Tapping a media cell opens VideoActivity with that item's mediaid.
        mediaListAdpater = new MediaListAdpater(getContext(), (data, key, type) -> {
            Intent intent = new Intent(getActivity(), VideoActivity.class);
            intent.putExtra("mediaid", data.getMediaid());
            startActivity(intent);
        });
        binding.list.setAdapter(mediaListAdpater);
        // Pull-to-refresh repeats the same reset as a filter tap, keeping the current filter
        // selections.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.setEnableLoadMore(true);
                // 重置页码
                p = 1;
                totalPage = 0;
                getMediaList(1, "yes");
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is incremented before the call. For example, after page 1 the first
                // pull asks for 2. If totalPage is 2, the next pull asks for 3, and getMediaList
                // stops there without posting.
                getMediaList(++p, "no");
            }
        });
        // When the filter definition is already stored, fitSubTab runs synchronously inside
        // getSubTabList. The first list request then already carries the filter keys, with empty
        // ids. Otherwise it goes out with only mtypecode and page.
        getSubTabList();
        getMediaList(1, "yes");
    }

    /**
     * Each marker holds its key name once fitSubTab has met that key and stays "" otherwise.
     * getMediaList compares them to choose which filter params to add.
     */
    String contentdata = "";
    String areadata = "";
    String yeardata = "";

    private void getSubTabList() {
        // A non-empty result is the stored raw JSON and is used without a network call.
        String subtab = MediaDataService.getInstance(requireContext()).findSubTab(mtypecode);
        if (subtab.isEmpty()) {
            Map<String, String> param = new HashMap<>();
            param.put("mtypecode", mtypecode);
            BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.getsubtablist, getContext(), param, new BP_Connect.OnResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    // The page may have been left before the answer came.
                    if (getContext() == null) return;
                    // A raw response with code "0" is stored before it is parsed, so later opens
                    // of this category skip the request; any other code is asked again next time.
                    if (JsonUtil.parse((String) data, TypeBean.class).getCode().equals("0"))
                        MediaDataService.getInstance(requireContext()).insertSubTab(mtypecode, (String) data);
                    // The response is passed on whatever its code; fitSubTab returns early itself
                    // unless the code is "0" and data is present.
                    fitSubTab((String) data);
                }

                @Override
                public void onFailure(String msg) {
                }

                @Override
                public void onFinish() {

                }
            });
        } else
            fitSubTab(subtab);
    }

    /**
     * Walks subkeyorder in order. Both "typedata" and "contentdata" target row type1 and the
     * contentdata marker, so a later one overrides an earlier one. For example,
     * ["typedata","contentdata"] leaves contentAdpater on type1 and contentdata equal to
     * "contentdata". Unknown keys are ignored. A row whose key never appears keeps its layout
     * visibility.
     */
    private void fitSubTab(String result) {
        TypeBean bean = JsonUtil.parse(result, TypeBean.class);
        if (!bean.getCode().equals("0") || bean.getData() == null) return;
        TypeBean.DataBean data = bean.getData();
        // With a null or empty order no row is configured and no marker is set, so list requests
        // carry only mtypecode and page.
        if (data.getSubkeyorder() != null && data.getSubkeyorder().size() > 0) {
            for (String key : data.getSubkeyorder()) {
                if (key.equals("typedata")) {//类型分类
                    contentdata = key;
                    binding.type1.setAdapter(typeAdpater);
                    // The adapter is attached before the data check, so a row with no entries
                    // still has an adapter but is hidden.
                    if (data.getTypeData() != null && data.getTypeData().size() > 0) {
                        typeAdpater.setData(bean.getData().getTypeData());
                        binding.type1.setVisibility(View.VISIBLE);
                    } else {
                        binding.type1.setVisibility(View.GONE);
                    }
                } else if (key.equals("contentdata")) {//内容分类
                    contentdata = key;
                    binding.type1.setAdapter(contentAdpater);
                    if (data.getContentdata() != null && data.getContentdata().size() > 0) {
                        contentAdpater.setData(bean.getData().getContentdata());
                        binding.type1.setVisibility(View.VISIBLE);
                    } else {
                        binding.type1.setVisibility(View.GONE);
                    }
                } else if (key.equals("areadata")) {
                    areadata = key;
                    //地区 列表
                    binding.type2.setAdapter(areaAdpater);
                    if (data.getAreadata() != null && data.getAreadata().size() > 0) {
                        areaAdpater.setData(bean.getData().getAreadata());
                        binding.type2.setVisibility(View.VISIBLE);
                    } else {
                        binding.type2.setVisibility(View.GONE);
                    }
                } else if (key.equals("yeardata")) {
                    yeardata = key;
                    //年份 列表
                    binding.type3.setAdapter(yearAdpater);
                    if (data.getYeardata() != null && data.getYeardata().size() > 0) {
                        yearAdpater.setData(bean.getData().getYeardata());
                        binding.type3.setVisibility(View.VISIBLE);
                    } else {
                        binding.type3.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Selected filter values. They start as "" and change only on filter taps, so a marker that is
     * set with nothing chosen sends an empty string.
     */
    String contentid = "";
    String areaid = "";
    String yearid = "";

    /**
     * The parameter p hides the field of the same name. type is handed to the adapter with each
     * page and also decides which indicator onFinish stops.
     */
    public void getMediaList(int p, final String type) {
        // Once a page count is known, a request past the last page ends loading and disables
        // load-more instead of posting. While totalPage is 0, this check never applies.
        if (totalPage > 0 && p > totalPage) {
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("mtypecode", mtypecode);
        // contentdata can hold either key name, so exactly one of contentid or typeid is sent,
        // never both.
        if (contentdata.equals("contentdata"))
            param.put("contentid", contentid);
        if (contentdata.equals("typedata"))
            param.put("typeid", contentid);
        if (areadata.equals("areadata"))
            param.put("areaid", areaid);
        if (yeardata.equals("yeardata"))
            param.put("yearid", yearid);
        // The page number is sent as a decimal string.
        param.put("page", p + "");
        BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.getmedialist, getContext(), param, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                MediaListBean bean = JsonUtil.parse((String) data, MediaListBean.class);
                if (bean.getCode().equals("0")) {
                    // totalPage is refreshed on every successful page, so a changed page count
                    // takes effect from the next load-more.
                    totalPage = bean.getPagenum();
                    // On any code other than "0", both the grid and totalPage stay as they were.
                    mediaListAdpater.setData(bean.getMedialist(), type);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed load-more gives its page back, so the next pull asks for it again.
                if (type.equals("no")) HomePage2Fragment.this.p--;
            }

            @Override
            public void onFinish() {
                // Stops only the indicator that matches the request kind: "yes" came from refresh,
                // filter or initial load, anything else from load-more.
                if (type.equals("yes")) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
