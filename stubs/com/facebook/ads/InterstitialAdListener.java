package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the callbacks of an interstitial. */
public interface InterstitialAdListener extends AdListener {
    void d(Ad ad);

    void e(Ad ad);
}
