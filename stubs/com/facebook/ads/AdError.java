package com.facebook.ads;

/** Stand-in for the ad service (no ads are fetched): why an ad failed to load. */
public class AdError {
}
