package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): an ad. */
public interface Ad {
}
