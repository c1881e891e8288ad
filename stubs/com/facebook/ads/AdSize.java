package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the size of a banner; a is 50dp high. */
public class AdSize {
    public static final AdSize a = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
