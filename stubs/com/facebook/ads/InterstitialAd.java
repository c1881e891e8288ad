package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for the ad service (no ads are fetched): a full-screen ad; loadAd() reports to the
 * listener, on the main thread, that it loaded, and show() logs that it was shown.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public void show() {
        // Nothing appears, and neither onInterstitialDisplayed nor onInterstitialDismissed is
        // called, unlike the real full-screen show().
        Log.i("InterstitialAd", "shown: " + placementId);
    }
}
