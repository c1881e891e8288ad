package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): the callbacks of a native ad. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
