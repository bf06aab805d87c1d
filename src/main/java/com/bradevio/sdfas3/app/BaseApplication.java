/*
 * Sets up process-wide services when the application starts: a crash handler, MMKV storage, WeChat
 * registration, the Baidu ad SDK with its WebView data directory, and IjkPlayer as the video
 * player's default factory. It then reads the stored network address through the Room-backed
 * MediaDataService and, when one exists, makes it the request host in Interface.HOST. The api
 * field is shared between regToWx and the broadcast receiver it registers, so re-registration
 * reuses the same IWXAPI instance.
 */
package com.bradevio.sdfas3.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.bradevio.sdfas3.log.CrashHandlers;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.Interface;

import java.util.List;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BaseApplication extends Application {
    /**
     * App id passed both when creating the IWXAPI and on every registerApp call, including the
     * calls the refresh broadcast triggers.
     */
    public String WX_APP_ID = "";
    /**
     * Kept as a field because the receiver registered in regToWx calls registerApp on it each time
     * the broadcast arrives.
     */
    private IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化错误收集
        CrashHandlers.getInstance().init(this);
        //初始化 MMKV
        MMKV.initialize(this);
        //微信初始化
        regToWx();
        //初始化百度广告
        regToBDAd();

        // Installs IjkPlayer as the global player factory for video views that take their settings
        // from VideoViewManager.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(config);

        // findAddress returns the URL of the lowest-yjx row or an empty string, never null, so the
        // isEmpty check keeps the existing HOST when no address is stored.
        String address = MediaDataService.getInstance(this).findAddress();
        if(!address.isEmpty()){
            Interface.HOST = address;
        }
    }

    /**
     * 将应用注册到微信
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);

        // 将应用的appId注册到微信
        api.registerApp(WX_APP_ID);

        //监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // 将该app注册到微信
                api.registerApp(WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private void regToBDAd() {
        //针对多进程需要设置WebView的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 and later a WebView data directory cannot be shared by several
            // processes, so each process gets its own suffix; this must happen before any WebView
            // is created in the process.
            String processName = getProcessName(this); //获取进程名称的方法
            WebView.setDataDirectorySuffix(processName); //为webview目录附加后缀
        }
        //百度广告
        BDAdConfig bdAdConfig = new BDAdConfig.Builder().setAppName("食蚁兽影视")
                .setAppsid("YOUR_BAIDU_APPSID")
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0).setDlDialogAnimStyle(0)
                        .build())
                .setDebug(true)
                .setWXAppid("wx123456")
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void success() {
                        Log.e("MobadsApplication", "SDK初始化成功");
                    }
                    @Override
                    public void fail() {
                        Log.e("MobadsApplication", "SDK初始化失败");
                    }
                })
                //是否启用https访问
                .setHttps(true)
                .build(this);

        bdAdConfig.init();
              //设置是否允许敏感的权限列表
              MobadsPermissionSettings.setPermissionReadDeviceID(true);
              MobadsPermissionSettings.setPermissionLocation(true);
              MobadsPermissionSettings.setPermissionStorage(true);
              MobadsPermissionSettings.setPermissionAppList(true);


    }

    //判断进程名称
    private String getProcessName(Context context) {
        // Finds the current process name by matching this process's pid against the running
        // processes; returns null when the context is null or no entry matches.
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
