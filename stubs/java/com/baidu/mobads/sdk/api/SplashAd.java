// Stand-in for the Baidu ad SDK: a splash ad that serves no ad and reports the failure.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setBidFloor(int bidFloor) {
    }

    public void loadAndShow(ViewGroup container) {
        listener.onAdFailed(NoAd.MESSAGE);
    }

    /** Opens the app's next screen, then lets the caller finish its own. */
    public void finishAndJump(Intent intent, OnFinishListener finishListener) {
        context.startActivity(intent);
        finishListener.onFinishActivity();
    }

    public void destroy() {
    }

    public interface OnFinishListener {
        void onFinishActivity();
    }
}
