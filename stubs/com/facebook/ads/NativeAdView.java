package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the ad service (no ads are fetched): renders a native ad as the same grey
 * "Ad" box as a banner, as high as its type.
 */
public class NativeAdView {
    public enum Type {
        HEIGHT_300(300);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        // This ignores nativeAd, whereas the real one draws the ad's own content.
        return new AdView(context, null, new AdSize(type.height));
    }
}
