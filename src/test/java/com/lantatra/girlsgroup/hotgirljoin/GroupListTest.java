/*
 * Exercises the group-link list for category 0. It checks the five rows and the banner, what Join
 * and Share start, the toasts shown when no app can take an intent, and how click counters bring
 * up an interstitial, a rate dialog and a share dialog. The counters are static fields of
 * AppConfig and GroupListAdapter, so openCategoryZero sets them before each test. clickJoin idles
 * the looper after clicking, so queued ad and dialog work runs before the started intent is read.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantatra.girlsgroup.hotgirljoin.adapter.GroupListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    Activity list;
    View screen;

    @Before
    public void openCategoryZero() {
        // Starting every test at 1 and 0 fixes when the ad and dialogs appear. Values left by an
        // earlier test in the same run would otherwise shift them.
        AppConfig.adCounter = AppConfig.rateCounter = AppConfig.shareCounter = 1;
        GroupListAdapter.rateDone = GroupListAdapter.shareDone = 0;
        list = Robolectric.buildActivity(Free_App_Grp_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Free_App_Grp_Activity.class).putExtra("Position", 0))
                .setup().get();
        screen = list.getWindow().getDecorView();
    }

    Intent clickJoin(int times) {
        for (int i = 0; i < times; i++) {
            // find returns the first Join in tree order, so every click lands on row 1.
            AppDriver.find(screen, "Join").performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void listsLinksThatJoinAndShareWithBannerAndBackCloses() {
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            rows.addAll(List.of("Indian girls groups " + i, "Join", "Share"));
        }
        // Each row is a title followed by its Join and Share labels, and the titles run from
        // "Indian girls groups 1" to "Indian girls groups 5".
        assertEquals(rows, AppDriver.texts(list.findViewById(R.id.recycleView)));
        // "Ad" shown inside fbbanneradview means the banner was filled.
        assertTrue(AppDriver.texts(list.findViewById(R.id.fbbanneradview)).contains("Ad"));

        assertEquals("https://example.com/group/1", clickJoin(1).getDataString());
        AppDriver.find(screen, "Share").performClick();
        // Share starts a chooser, and the intent it wraps carries the link as EXTRA_TEXT.
        Intent shared = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/group/1", shared.getStringExtra(Intent.EXTRA_TEXT));

        // Back finishes the screen and, once the looper is idled, logs one interstitial.
        list.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void toastsWhenNothingCanOpenTheLinkOrWhatsApp() {
        // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
        // that nothing resolves. That sends Join to the toast and makes the share dialog report
        // that WhatsApp is missing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickJoin(1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No application can handle this request."));

        GroupListAdapter adapter = (GroupListAdapter) ((RecyclerView) list.findViewById(R.id.recycleView)).getAdapter();
        // The dialogs are opened directly here instead of through the click counts.
        adapter.showShareDialog();
        AppDriver.clickDialog("Share Now !");
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + list.getPackageName()));
        // Only this https store page resolves, so Rate Now opens it. In the counter test, where
        // nothing is checked, the same button opens the market: link instead.
        shadowOf(list.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        adapter.showRateDialog();
        AppDriver.clickDialog("Rate Now !");
        assertEquals(web.getDataString(), shadowOf(list).getNextStartedActivity().getDataString());
    }

    @Test
    public void sharedCountersAskForAdRatingAndSharing() {
        // With the counters at 1, the fifth Join shows the interstitial, the tenth the rate dialog
        // and the fifteenth the share dialog.
        clickJoin(4);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        clickJoin(1);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        clickJoin(4);
        assertNull(ShadowDialog.getLatestDialog());
        clickJoin(1);
        assertEquals("Rate Us !", AppDriver.dialogTexts().get(0));
        AppDriver.clickDialog("Rate Now !");
        assertEquals("market://details?id=" + list.getPackageName(), shadowOf(list).getNextStartedActivity().getDataString());
        // Rating stores the string "true" under pref_check_rate in the rate_pref preferences.
        assertEquals("true", list.getSharedPreferences("rate_pref", 0).getString("pref_check_rate", null));

        clickJoin(5);
        assertEquals("ShareApp!", AppDriver.dialogTexts().get(0));
        AppDriver.clickDialog("Share Now !");
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share intent is aimed at the com.whatsapp package.
        assertEquals("com.whatsapp", share.getPackage());
    }
}
