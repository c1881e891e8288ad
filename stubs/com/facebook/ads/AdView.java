package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ad service (no ads are fetched): a banner, drawn as a grey box with
 * the word "Ad"; loadAd() reports to the listener, on the main thread, that it loaded.
 */
public class AdView extends TextView implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.LTGRAY);
        setHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // This always succeeds, whereas the real SDK fetches over the network and reports failures
        // through onError, which this never calls.
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
