package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the size of a banner; BANNER_HEIGHT_50 is 50dp high. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /**
     * Real sizes also carry a width; this keeps only the height.
     */
    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
