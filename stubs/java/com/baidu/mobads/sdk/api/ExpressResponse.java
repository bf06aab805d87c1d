// Stand-in for the Baidu ad SDK: a loaded feed ad (never handed out, no ad is served).
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;

public interface ExpressResponse {
    void render();

    View getExpressAdView();

    void bindInteractionActivity(Activity activity);
}
