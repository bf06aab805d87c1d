/*
 * A keyword search screen for media, with a result list and an ad slot. Both the keyboard's search
 * action and the search button call getSearchMediaList. That method posts the field text as "word"
 * to the searchmedialist endpoint and fills SearchAdpater. Tapping a result opens VideoActivity
 * with its mediaid. A native express ad is requested once in onCreate and placed in adContainer;
 * the first non-empty result hides that container and shows the list. The back view finishes the
 * activity.
 */
package com.bradevio.sdfas3.ui.home;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityHomeSearchBinding;
import com.bradevio.sdfas3.adapter.SearchAdpater;
import com.bradevio.sdfas3.bean.SouCangBean;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSearchActivity extends BaseActivity implements View.OnClickListener {
    ActivityHomeSearchBinding binding;
    private SearchAdpater searchAdpater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(this);
        binding.btn.setOnClickListener(this);

        // The search IME action, single-line mode and plain text input let the keyboard's action
        // key reach the editor listener instead of inserting a newline.
        binding.name.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.name.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.name.requestFocus();
        binding.name.setSingleLine(true);
        binding.name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts on the soft keyboard's search action, which comes without a KeyEvent, and on
                // an action key that brings one. Returning true consumes it.
                // Unlike the search button, this path does not check for an empty keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // A non-null event covers an action key reported as IME_ACTION_UNSPECIFIED.
                    // The soft keyboard's search key passes through the second condition.
                    if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        getSearchMediaList();
                        // 强制关闭IME输入法
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // This path uses the focused view's window token; the button path passes
                        // the tapped button to hideSoftKeyBoard instead.
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                }
                return false;
            }
        });

        initData();
        // The ad is requested once at creation, independent of any search.
        loadExpressFeedAd("YOUR_AD_PLACE_ID");
    }

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.list.setLayoutManager(linearLayoutManager);
        // Result taps open the player with the item's mediaid, the same extra the home grid uses.
        searchAdpater = new SearchAdpater(getApplicationContext(), (data, key, type) -> {
            Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
            intent.putExtra("mediaid", data.getMediaid());
            startActivity(intent);
        });
        binding.list.setAdapter(searchAdpater);
    }

    public void getSearchMediaList() {
        Map<String, String> param = new HashMap<>();
        // The text is sent exactly as typed, with no trimming.
        param.put("word", binding.name.getText().toString());
        BP_Connect.getInstance().setErrorListener(this).rawPost(Interface.searchmedialist, getApplicationContext(), param, new BP_Connect.OnResponseListener() {

            @Override
            public void onSuccess(Object data) {
                SouCangBean bean = JsonUtil.parse((String) data, SouCangBean.class);
                // A code other than "0" changes nothing on screen and shows no message.
                if (bean.getCode().equals("0")) {
                    if (bean.getMedialist() != null && bean.getMedialist().size() > 0) {
                        // Only a non-empty result replaces the list and swaps the ad for it. An
                        // empty result leaves earlier results and visibility as they were and
                        // shows only the toast.
                        searchAdpater.setData(bean.getMedialist());
                        binding.adContainer.setVisibility(View.GONE);
                        binding.list.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(HomeSearchActivity.this.getApplicationContext(), "搜索内容为空", Toast.LENGTH_LONG).show();
                    }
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

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.back) {
            finish();
        } else if (i == R.id.btn) {
            // Only an exactly empty field is rejected, so a whitespace-only keyword is still
            // searched.
            if (binding.name.getText().toString().equals("")) {
                Toast.makeText(getApplicationContext(), "请输入关键字", Toast.LENGTH_LONG).show();
                return;
            }
            getSearchMediaList();
            // The tapped button's window token is used to close the keyboard.
            hideSoftKeyBoard(view);
        }

    }

    //隐藏键盘
    private void hideSoftKeyBoard(View view) {
        // A null view is skipped, so no InputMethodManager call is made.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 加载信息流广告。
     */
    private void loadExpressFeedAd(String adPlaceId) {
        BaiduNativeManager mExpressAdManager = new BaiduNativeManager(this, adPlaceId);
        RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        mExpressAdManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Log.i(TAG, "onNativeLoad:" + (list != null ? list.size() : null));
                // With no ads returned, nothing is added and the container keeps its current
                // content.
                if (list == null || list.size() <= 0) {
                    return;
                }
                // 如果存在广告则获取一条
                ExpressResponse expressResponse = list.get(0);
                // 调用AdResponse的render开启渲染
                expressResponse.render();
                // 渲染结束可调用getExpressAdView获取到广告View
                View expressAdView = expressResponse.getExpressAdView();
                // The ad view is sized to fill adContainer.
                ViewGroup.LayoutParams adParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // 添加到APP视图中
                expressResponse.bindInteractionActivity(HomeSearchActivity.this);
                // The ad is bound to this activity before being added, so its interactions start
                // from this screen.
                binding.adContainer.addView(expressAdView, adParams);
            }

            @Override
            public void onNoAd(int statusCode, String message) {
                // No ad, or a load failure in the next callback, is only logged; the container
                // stays as it was and search is unaffected.
                Log.i(TAG, "onNoAd reason:" + message);
            }


            @Override
            public void onNativeFail(int reason, String message) {
                Log.w(TAG, "onLoadFail reason:" + message + "errorCode:" + reason);
            }

            @Override
            public void onLpClosed() {
                Log.i(TAG, "onLpClosed.");
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }
        });
    }

}
