package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the callbacks of an ad. */
public interface AdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
