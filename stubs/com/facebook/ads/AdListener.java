package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the callbacks of an ad; a(Ad) is "loaded". */
public interface AdListener {
    void a(Ad ad);

    void a(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
