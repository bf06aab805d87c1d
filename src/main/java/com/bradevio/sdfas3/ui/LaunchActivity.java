/*
 * Shows a fullscreen launch screen while a fixed startup chain runs, then opens MainActivity. On
 * first run, updateNetAddress stores the default hosts. krninfo then posts version data with
 * rawPost1 and splits the reply into the two substitution tables that BP_Connect.rawPost needs.
 * Its onFinish, reached on success or failure, calls lastNapp, which sends device details through
 * rawPost and applies any session id, host list or category reset in the reply. lastNapp's
 * onFinish starts MainActivity and closes this screen whatever the result.
 */
package com.bradevio.sdfas3.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.cd1369.android.sights.databinding.ActivityLaunchBinding;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.bradevio.sdfas3.bean.LastAppBean;
import com.bradevio.sdfas3.bean.LastAppVersion;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Constant;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.JsonUtil;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.UUID;

public class LaunchActivity extends BaseActivity {

    private ActivityLaunchBinding binding;
    private SplashAd splashAd;
    /**
     * Set by the first jumpWhenCanClick call and cleared in onPause; jump and jumpWhenCanClick
     * leave only while it is true.
     */
    private boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window calls make the launch screen fullscreen and draw it under a transparent
        // status bar.
        supportRequestWindowFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(0);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLaunchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        updateNetAddress();
    }

    private void updateNetAddress() {

        // The MMKV flag limits seeding to the first run. Every default host is stored under one
        // shared random id, and HOST is switched to the first host.
        if (!MMKV.defaultMMKV().getBoolean("isInit",false)) {
            String str = "http://api1.example:8843/;http://api2.example:8843/;http://api3.example:8843/;http://api4.example:8843/";
            String host[] = str.split(";");
            if (host!=null&&host.length>0){
                String uuid = UUID.randomUUID().toString().replace("-", "");
                for (String ip : host){
                    MediaDataService.getInstance(LaunchActivity.this).insertAddress(ip,uuid);
                }
                Interface.HOST = host[0];
            }
            MMKV.defaultMMKV().putBoolean("isInit",true);
        }
        // Runs on every launch, whether or not seeding happened.
        krninfo();
    }


    public void krninfo(){
        int versionCode = getVersionCode(getApplicationContext());
        LastAppVersion appVersion = new LastAppVersion(Constant.appcode,String.valueOf(versionCode),Constant.channelid,SPUtil.getVersionName(getApplicationContext()));
        Gson gson = new Gson();
        String json = gson.toJson(appVersion);
        BP_Connect.getInstance().rawPost1(Interface.krninfo, json, new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // Reply layout: the first two and last two characters form a four-character check
                // value. The middle characters alternate between the tables, even indices to oushu
                // and odd to jishu, so "abcd" gives "ac" and "bd". Replies shorter than four
                // characters make substring throw.
                String cort = result.toString().substring(0,2)+result.toString().substring(result.toString().length()-2);
                char[] ch = result.toString().substring(2,result.toString().length()-2).toCharArray();
                String oushu = "";
                String jishu = "";
                int number = 0;
                for(int i=0;i<ch.length;i++) {
                    if (i%2 == 0){
                        oushu = oushu + ch[i];
                        // Integer.valueOf receives the char widened to its code point. For middle
                        // "AB": 65*7 + 66*3 = 653, which becomes "0653" for comparison.
                        number += (Integer.valueOf(ch[i]) * 7);
                    }else{
                        jishu = jishu + ch[i];
                        number +=  (Integer.valueOf(ch[i]) * 3);
                    }
                }
                String num = "";
                int k = number%10000;
                if(String.valueOf(k).length() < 4)
                    num = "0" + k;
                else
                    num = String.valueOf(k);
                // Both tables are stored before the check value is compared.
                SPUtil.getInstance(getApplicationContext()).put("oushuStr",oushu);
                SPUtil.getInstance(getApplicationContext()).put("jishuStr",jishu);
                if (cort.equals(num)) {
                    //校验通过
                }else {
                    //校验失败
                }
            }
            @Override
            public void onFailure(String msg) {
            }
            // Runs after success and after failure, so lastNapp follows krninfo even when the
            // table request fails.
            @Override
            public void onFinish() {
                //更新
                lastNapp();
            }
        });
    }


    public void lastNapp(){
        HashMap<String,String> map = new HashMap<>();
        // Both times default to "0" until a reply with code "3" or "4" stores a server time, which
        // is sent on later launches.
        map.put("lasttime", MMKV.defaultMMKV().getString("lasttime","0"));
        map.put("lastupdatedomaintime",MMKV.defaultMMKV().getString("lastupdatedomaintime","0"));
        map.put("brd", Build.BRAND);
        map.put("tp", Build.MODEL);
        map.put("androidid", Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Uses the system resources' metrics, so the sizes describe the whole screen in pixels.
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        map.put("widthPixels",String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels));
        map.put("heightPixels",String.valueOf(heightPixels));
        map.put("osv",Build.VERSION.RELEASE);
        map.put("den",String.valueOf(getScreenDensity(LaunchActivity.this)));
        BP_Connect.getInstance().rawPost(Interface.lastnapp,
                getApplicationContext(),
                map,
                new BP_Connect.OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Log.e("lastnapp","result： " + result.toString());
                // rawPost only hands decoded strings to onSuccess, so this cast holds.
                LastAppBean lastAppBean = JsonUtil.parse((String)result,LastAppBean.class);
                if (lastAppBean!=null){
                    // Stored only when non-empty, so an empty sid in the reply keeps the previous
                    // one; rawPost sends it on every later request.
                    if (lastAppBean.getSid()!=null&&!lastAppBean.getSid().isEmpty()){
                        SPUtil.getInstance(getApplicationContext()).put("sid",lastAppBean.getSid());
                    }

                    // Code "3" replaces the host list and "4" resets categories; "0" and any other
                    // code change nothing beyond the sid.
                    if (!lastAppBean.getCode().equals("0")) {
                        if (lastAppBean.getCode().equals("3")){
                            //更新地址
                            String uuid = UUID.randomUUID().toString().replace("-", "");
                            // Each returned domain gets a trailing "/" and is stored under a new
                            // shared id. HOST then takes whatever findAddress returns after
                            // deleteAddress runs with that id.
                            for (String ip : lastAppBean.getDomainlist()){
                                if (!ip.endsWith("/"))
                                    ip = ip+"/";
                                MediaDataService.getInstance(LaunchActivity.this).insertAddress(ip,uuid);
                            }
                            MediaDataService.getInstance(LaunchActivity.this).deleteAddress(uuid);
                            Interface.HOST = MediaDataService.getInstance(LaunchActivity.this).findAddress();
                            MMKV.defaultMMKV().putString("lastupdatedomaintime",""+lastAppBean.getLastupdatedomaintime());
                        }else if (lastAppBean.getCode().equals("4")){
                            //更新分类
                            MMKV.defaultMMKV().putString("lasttime", ""+lastAppBean.getLasttime());
                            // Clears the stored sub-tabs so they are fetched again under the new
                            // lasttime.
                            MediaDataService.getInstance(LaunchActivity.this).clearSubTab("subtab");
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
            }

            // The app moves on whether lastnapp succeeded or not, including when offline.
            @Override
            public void onFinish() {
                Intent intent = new Intent(LaunchActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    private synchronized int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {          // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Builds the splash request and loads the ad into adsRl. Dismissal goes to jumpWhenCanClick,
     * while load failure, cache failure and landing-page close go to jump.
     */
    private void fetchSplashAD() {
        SplashInteractionListener listener = new SplashInteractionListener() {
            @Override
            public void onAdDismissed() {
                //跳转至您的应用主界面
                jumpWhenCanClick();
            }

            @Override
            public void onAdPresent() {
                // Hides the placeholder once the ad is on screen.
                binding.splashHolder.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailed(String s) {
                jump();
            }

            @Override
            public void onLpClosed() {
                jump();
            }

            @Override
            public void onAdCacheSuccess() {

            }

            @Override
            public void onAdCacheFailed() {
                jump();
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdClick() {

            }
        };

        // initialize RequestParameters instance
        RequestParameters requestParameters;
        //use RequestParameters.Builder to initialize your preference
        RequestParameters.Builder builder = new RequestParameters.Builder();
        builder.addExtra("timeout", "4200");
        builder.addExtra("displayDownloadInfo", "true");
        //如果需要SDK内置dialog，则设置为true
        builder.addExtra("use_dialog_frame", "true");
        //设置宽高，单位PX
        builder.setWidth(1080);
        builder.setHeight(1920);
        requestParameters = builder.build();

        //step2:create SplashAd instance
        splashAd = new SplashAd(this,Constant.startAd , requestParameters, listener);

        splashAd.setBidFloor(100);
        //step3:load splash ad
        splashAd.loadAndShow(binding.adsRl);
    }

    /**
     * Two-step exit: the first call only sets the flag, and a later call while it is still true
     * finishes the ad and opens MainActivity. An onPause in between clears the flag and restarts
     * the count.
     */
    private void jumpWhenCanClick() {
        if (canJumpImmediately) {
            if (splashAd != null) {
                Intent intent = new Intent(this, MainActivity.class);
                splashAd.finishAndJump(intent,this::finish);
                splashAd.destroy();
            }
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJumpImmediately = false;
    }

    /**
     * Leaves only if the flag is already true; otherwise the call has no effect.
     */
    private void jump() {
        if (canJumpImmediately) {
            if (splashAd != null) {
                Intent intent = new Intent(this, MainActivity.class);
                splashAd.finishAndJump(intent,this::finish);
                splashAd.destroy();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Nulling splashAd makes any later jump or jumpWhenCanClick skip the ad calls.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
        finish();
    }

    /**
     * Logical density factor; for example, 2.0 means two pixels per density-independent pixel.
     */
    private static float getScreenDensity(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

}
