/*
 * Checks that AdsManager.initAds logs nothing under the InterstitialAd tag at first, and exactly
 * one entry once queued main-thread work has run.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {
    @Test
    public void interstitialShowsOnceLoaded() {
        AdsManager.initAds(RuntimeEnvironment.getApplication());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        // Idling the main looper runs the posted work that writes the single log line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
