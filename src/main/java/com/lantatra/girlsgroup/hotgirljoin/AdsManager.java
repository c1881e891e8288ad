package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdsManager{

    public static Context appContext;
    public static InterstitialAd interstitialAd;

    /**
     * Each call builds a new interstitial and replaces the static one, so the listener acts on
     * whichever instance was built last. Callers pass the application context, which is kept in
     * appContext.
     */
    public static void initAds(Context context){
       interstitialAd = new InterstitialAd(context,"YOUR_PLACEMENT_ID");
        interstitialAd.a(new InterstitialAdListener() {
            @Override
            public void a(Ad ad) {
              interstitialAd.b();
            }

            @Override
            public void a(Ad ad, AdError adError) {

            }

            @Override
            public void b(Ad ad) {

            }

            @Override
            public void c(Ad ad) {

            }

            @Override
            public void d(Ad ad) {

            }

            @Override
            public void e(Ad ad) {

            }
        });
        interstitialAd.a();
        appContext = context;
    }



}
