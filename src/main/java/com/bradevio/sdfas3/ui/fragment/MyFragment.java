/*
 * Runs the personal screen: it sets up the buttons, shows the play history in a horizontal list
 * that is reloaded on every resume, and places a banner ad sized to the screen. Share asks the
 * server for text and copies it to the clipboard, falling back to default text when the request
 * fails or the reply does not parse. The login and register buttons only switch two boxes between
 * visible and hidden. The ad view is kept in a field so it can be destroyed when the view is made
 * again and in onDestroy.
 */
package com.bradevio.sdfas3.ui.fragment;

import static android.content.ContentValues.TAG;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.AdView;
import com.baidu.mobads.sdk.api.AdViewListener;
import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.FragmentMyBinding;
import com.bradevio.sdfas3.adapter.HistoryAdpater;
import com.bradevio.sdfas3.bean.HistoryBean;
import com.bradevio.sdfas3.bean.ShareContentBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.DisplayUtil;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseFragment;
import com.bradevio.sdfas3.ui.home.MsgActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;
import com.bradevio.sdfas3.ui.my.HistoryActivity;
import com.bradevio.sdfas3.ui.my.LoveActivity;
import com.bradevio.sdfas3.ui.my.SetActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    FragmentMyBinding binding;

    /**
     * Created in initData during onViewCreated; onResume calls setData on it, so it must exist
     * before the first resume.
     */
    private HistoryAdpater historyAdpater;
    private List<HistoryBean> historyBeans = new ArrayList<>();

    /**
     * One Intent field is reused by every button in onClick; each case overwrites it before
     * starting an activity.
     */
    Intent intent;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.set.setOnClickListener(this);
        binding.loginBtn.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.zhuce.setOnClickListener(this);
        binding.more.setOnClickListener(this);
        binding.love.setOnClickListener(this);
        binding.msg.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.zhuceClose.setOnClickListener(this);
        binding.dengluClose.setOnClickListener(this);

        // This must come before any onResume, which hands the history to the adapter that initData
        // creates.
        initData();

        //加载百度推广
        bindBannerView(binding.adContainer,"YOUR_AD_PLACE_ID",20,3);
    }

    private void initData(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        binding.list.setLayoutManager(manager);
        // Only bean is used; tag and flag are ignored, and any item opens VideoActivity for its
        // mediaid.
        historyAdpater = new HistoryAdpater(getContext(), (bean, tag, flag) -> {
            Intent intent = new Intent(getContext(), VideoActivity.class);
            intent.putExtra("mediaid",bean.getMediaid());
            startActivity(intent);
        });
        binding.list.setAdapter(historyAdpater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so entries added while another screen was open show up when
        // the user returns; the whole list is replaced, not merged.
        historyBeans = MediaDataService.getInstance(requireContext()).getListHistory();
        historyAdpater.setData(historyBeans);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.msg:
                intent = new Intent(getContext(), MsgActivity.class);
                startActivity(intent);
                break;
            case R.id.share:
                // Sends an empty parameter map. A parsed reply shares its sharecontent, while a
                // reply that does not parse, or a failed request, shares "" and so the default
                // text.
                HashMap<String,String> map = new HashMap<>();
                BP_Connect.getInstance().rawPost(Interface.getshareurl, requireContext(), map, new BP_Connect.OnResponseListener() {
                    @Override
                    public void onSuccess(Object response) {
                        String content = (String) response;
                        ShareContentBean shareContentBean = JsonUtil.parse(content, ShareContentBean.class);
                        if(shareContentBean != null){
                            share(shareContentBean.getSharecontent());
                        }else {
                            share("");
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        share("");
                    }
                });

                break;
            case R.id.love:
                intent = new Intent(getContext(), LoveActivity.class);
                startActivity(intent);
                break;
            case R.id.more:
                intent = new Intent(getContext(), HistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.set:
                intent = new Intent(getContext(), SetActivity.class);
                startActivity(intent);
                break;
            case R.id.login:
                // login shows the login box and hides the register box; login_btn shows the login
                // box but leaves the register box as it is.
                binding.dnegluBox.setVisibility(View.VISIBLE);
                binding.zhuceBox.setVisibility(View.GONE);
                break;
            case R.id.login_btn:
                binding.dnegluBox.setVisibility(View.VISIBLE);
                break;
            case R.id.zhuce:
                binding.dnegluBox.setVisibility(View.GONE);
                binding.zhuceBox.setVisibility(View.VISIBLE);
                break;
            case R.id.denglu_close:
            // Both close buttons hide both boxes, whichever one is open.
            case R.id.zhuce_close:
                binding.dnegluBox.setVisibility(View.GONE);
                binding.zhuceBox.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only an exactly empty string is swapped for the default text built from Interface.HOST; any
     * other content is copied as given. The first argument of newPlainText is the clip's label,
     * not the copied text.
     */
    private void share(String content){
        // The screen may have been left before the answer came.
        if (getContext() == null) return;
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("#ht://share.example/app 海量视频等你来看。", "".equals(content) ? "#"+Interface.HOST+"海量视频等你来看。" : content);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Kept as a field so that both bindBannerView and onDestroy can destroy it.
     */
    AdView adView;
    /**
     * @param yourOriginalLayout 您的自有layout
     * @param placeId            百度联盟广告位id
     */
    private void bindBannerView(final RelativeLayout yourOriginalLayout, String placeId, int width, int height) {
        // The ad view is kept in a field so onDestroy can release it; a view made anew releases
        // the ad of the view before it.
        if (adView != null) adView.destroy();
        // placeId is passed straight to AdView; the listener set below only writes log lines and
        // does not change the layout.
        adView = new AdView(getContext(), placeId);
        // 设置监听器
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
                Log.i(TAG, "onAdSwitch");
            }

            public void onAdShow(JSONObject info) {
                Log.i(TAG, "onAdShow " + info.toString());
            }

            public void onAdReady(AdView adView) {
                Log.i(TAG, "onAdReady " + adView);
            }

            public void onAdFailed(String reason) {
                Log.i(TAG, "onAdFailed " + reason);
            }

            public void onAdClick(JSONObject info) {
                Log.i(TAG, "onAdClick ");
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                Log.i(TAG, "onAdClose");
            }
        });
        // 将adView添加到父控件中(注:该父控件不一定为您的根控件，只要该控件能通过addView能添加广告视图即可)
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The shorter screen side is used, so the ad takes the same width in portrait and
        // landscape.
        int min = Math.min(dm.widthPixels, dm.heightPixels);
        int ww = min- DisplayUtil.dip2px(requireContext(), 30);
        // Multiplying before dividing keeps precision: with a 1080-pixel short side and a 30dp
        // margin of 90 pixels, ww is 990 and hh is 3*990/20 = 148, since integer division drops
        // the .5.
        int hh = height * ww / width;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ww, hh);
        // The ad is pinned to the top of the given RelativeLayout, which does not need to be the
        // root view.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        yourOriginalLayout.addView(adView, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the ad last created; an earlier one was already destroyed when bindBannerView
        // replaced it.
        if (adView != null)
            adView.destroy();
    }
}
