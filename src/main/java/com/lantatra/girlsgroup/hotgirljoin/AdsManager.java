/*
 * Creates an interstitial ad from the given context, starts loading it and shows it from the
 * loaded callback. The ad and the context are kept in static fields, and each initAds call
 * replaces the stored ad with a new one; the error, click, impression, display and dismiss
 * callbacks do nothing.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdsManager{

    public static Context appContext;
    public static InterstitialAd interstitialAd;

    public static void initAds(Context context){
       interstitialAd = new InterstitialAd(context,"YOUR_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
              interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        // The listener is set before loadAd, so the loaded callback is already in place when the
        // load completes.
        interstitialAd.loadAd();
        appContext = context;
    }



}
