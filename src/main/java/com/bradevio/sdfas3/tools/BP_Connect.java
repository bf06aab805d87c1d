/*
 * Sends JSON POST requests to Interface.HOST plus an endpoint name through one shared OkHttp
 * client and reports each outcome to an OnResponseListener, calling onFinish after onSuccess or
 * onFailure on every path shown. rawPost1 sends its body unchanged and hands back the raw reply
 * text. rawPost first checks connectivity and merges stored session fields with the caller's map.
 * It then Base64-encodes the JSON and maps each character through the substitution tables stored
 * under the SPUtil keys "oushuStr" and "jishuStr", which LaunchActivity writes from the krninfo
 * reply of rawPost1; the same tables are inverted on the reply. A static count of consecutive
 * transport failures is reported to an optional OnNetErrorListener.
 */
package com.bradevio.sdfas3.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BP_Connect {

    /**
     * Created in the same locked block as client, so it is non-null exactly when client is.
     */
    private static BP_Connect connect;
    /**
     * Shared by every request, with 5-second connect and read timeouts set in getInstance.
     */
    private static OkHttpClient client = null;
    private static String TAG = "HttpLog";
    /**
     * Network results are posted to the main thread, but rawPost's offline path calls onFailure
     * and onFinish directly on the caller's thread.
     */
    public interface OnResponseListener {
        void onSuccess(Object result);
        void onFinish();
        void onFailure(String msg);
    }

    /**
     * Tests client rather than connect, then builds both under the class lock on first use; later
     * calls return the existing instance.
     */
    public static BP_Connect getInstance(){
        //双重检查锁
        if (client == null){
            synchronized (BP_Connect.class){
                if (client == null){
                    synchronized (BP_Connect.class){
                        connect = new BP_Connect();
                        client =  new OkHttpClient.Builder()
                                .connectTimeout(5L, TimeUnit.SECONDS)
                                .readTimeout(5L, TimeUnit.SECONDS)
                                .build();
                    }

                }
            }
        }
        return connect;
    }

    /**
     * OkHttp runs enqueue callbacks on its own worker threads, so results are re-posted here to
     * the main looper, where listeners may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    //直接post请求
    public void rawPost1( String api, String data, OnResponseListener listener) {
        //1、创建对象，并设置请求地址
        String url = Interface.HOST + api;
        //2、创建RequestBody对象，并设置json格式数据
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), data);
        //3、创建Request对象，并设置请求内容
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        //4、创建Call对象
        final Call call = client.newCall(request);
        //5、进行异步请求
        call.enqueue(new Callback() {
            // The listener gets a fixed message rather than the exception text.
            @Override
            public void onFailure(final Call call, IOException e) {
                call.cancel();
                mHandler.post(() -> {
                    listener.onFailure("服务器开小差了,请稍后重试：500");
                    listener.onFinish();
                });
            }

            // The HTTP status is never checked, so any reply that arrives, including an error
            // status, reaches onSuccess as plain text.
            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // string() blocks and consumes the body, so it is read here on the worker thread
                // before posting.
                String result = response.body().string();
                mHandler.post(() -> {
                    listener.onSuccess(result);
                    listener.onFinish();
                });
            }
        });
    }


    /**
     * Consecutive failures shared by all calls: raised on each transport failure, reset to 0 on
     * any response. The offline path reports it without raising it.
     */
    private static int netErrorCount = 0;

    public void rawPost( String api,Context context, Map<String,String> map, OnResponseListener listener) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            listener.onFailure("网络不通");
            listener.onFinish();
            if (errorListener!=null)
                errorListener.onNetFailure(netErrorCount);
            return;
        }
        //1、创建对象，并设置请求地址
        String url = Interface.HOST + api;
        //2、创建RequestBody对象，并设置json格式数据
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Log.e(TAG,"POST-URL: " + url);
        // Fixed fields go in first, so a non-empty caller value under "sid", "channelid" or
        // "version" replaces them, while empty or null caller values are skipped.
        HashMap<String,String> params = new HashMap<>();
        params.put("sid",SPUtil.getInstance(context).getString("sid"));
        params.put("channelid",Constant.channelid);
        params.put("version",SPUtil.getVersionName(context));
        Gson gson = new Gson();
        if (map!=null){
            for (Map.Entry<String, String> entry : map.entrySet()) {
                //判断该条记录的值不为null且长度大于0
                if (!TextUtils.isEmpty(entry.getValue())) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        Log.e(TAG,"Params: " + gson.toJson(params));

        String encryption = Base64Util.encodeToString(gson.toJson(params));
        String oushuStr = SPUtil.getInstance(context).getString("oushuStr");
        String jishuStr = SPUtil.getInstance(context).getString("jishuStr");

        char[] ch = encryption.toCharArray();
        char[] offchars = oushuStr.toCharArray();
        char[] onchars = jishuStr.toCharArray();
        String outjiami = "";
        // Each character is looked up in offchars and the onchars character at the same index is
        // appended; with tables "ab"/"xy", "ba" becomes "yx". Characters missing from offchars are
        // left out, and jishuStr must be at least as long as oushuStr.
        for(int i=0;i<ch.length;i++) {
            for(int j=0;j<offchars.length;j++) {
                if(ch[i] == offchars[j]) {
                    outjiami += onchars[j];
                }
            }
        }
        Log.e(TAG,"加密后: " + outjiami);
        // The body carries the substituted text, not plain JSON.
        RequestBody body = RequestBody.create(JSON, outjiami);
        //3、创建Request对象，并设置请求内容
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        //4、创建Call对象
        final Call call = client.newCall(request);
        //5、进行异步请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                call.cancel();
                Log.e(TAG,"Response: " + "shibai");
                mHandler.post(() -> {
                    // Incremented on the main thread, so the value reported next includes this
                    // failure.
                    netErrorCount++;
                    listener.onFailure("服务器开小差了,请稍后重试：500");
                    listener.onFinish();
                    if (errorListener!=null)
                        errorListener.onNetFailure(netErrorCount);
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                String result = response.body().string();
                mHandler.post(() -> {
                    // Any reply at all, even one that later fails the JSON check, clears the
                    // failure streak.
                    netErrorCount = 0;
                    Log.e(TAG,"Response: " +  result);
                    // The tables are re-read when the reply arrives, so a change made after
                    // sending is used for decoding.
                    String oushuStr2 = SPUtil.getInstance(context).getString("oushuStr");
                    String jishuStr2 = SPUtil.getInstance(context).getString("jishuStr");

                    char[] ch2 = result.toCharArray();
                    char[] offchars2 = oushuStr2.toCharArray();
                    char[] onchars2 = jishuStr2.toCharArray();
                    String outjiami2 = "";
                    // Inverse mapping: each onchars match emits the offchars character at the same
                    // index, so with "ab"/"xy", "yx" becomes "ba".
                    for(int i=0;i<ch2.length;i++) {
                        for(int j=0;j<onchars2.length;j++) {
                            if(ch2[i] == onchars2[j]) {
                                outjiami2 += offchars2[j];
                            }
                        }
                    }
                    Log.e(TAG,"解密后: " + Base64Util.decodeToString(outjiami2));
                    // Only decoded text that parses as JSON reaches onSuccess; anything else
                    // becomes a fixed failure message.
                    if (JsonUtil.isJson(Base64Util.decodeToString(outjiami2))) {
                        listener.onSuccess(Base64Util.decodeToString(outjiami2));
                    }else {
                        listener.onFailure("错误参数：408");
                    }
                    listener.onFinish();
                });
            }
        });
    }

    public OnNetErrorListener getErrorListener() {
        return errorListener;
    }

    /**
     * Returns this for chaining. The singleton holds one listener, so each call replaces the
     * previous one.
     */
    public BP_Connect setErrorListener(OnNetErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    private OnNetErrorListener errorListener;

    /**
     * Receives the value of netErrorCount at the moment of the report.
     */
    public interface OnNetErrorListener{
        void onNetFailure(Integer count);
    }

}
