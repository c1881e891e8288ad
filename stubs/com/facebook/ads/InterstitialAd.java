package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stand-in for the ad service (no ads are fetched): a full-screen ad; a() reports to the
 * listener, on the main thread, that it loaded, and b() logs that it was shown.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }

    public void b() {
        Log.i("InterstitialAd", "shown: " + placementId);
    }
}
