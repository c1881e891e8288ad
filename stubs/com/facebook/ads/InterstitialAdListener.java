package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the callbacks of an interstitial. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
