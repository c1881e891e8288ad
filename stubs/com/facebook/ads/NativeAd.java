package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ad service (no ads are fetched): a native ad; loadAd() reports to the
 * listener, on the main thread, that it loaded.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This never calls onMediaDownloaded, unlike the real SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
