// Stand-in for the Baidu ad SDK: an empty banner view that serves no ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {

    public AdView(Context context, String adPlaceId) {
        super(context);
    }

    /** There is never an ad, so the listener hears that at once. */
    public void setListener(AdViewListener listener) {
        listener.onAdFailed(NoAd.MESSAGE);
    }

    public void destroy() {
    }
}
