package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad service (no ads are fetched): a native ad; j() reports to the
 * listener, on the main thread, that it loaded.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    public void j() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }
}
