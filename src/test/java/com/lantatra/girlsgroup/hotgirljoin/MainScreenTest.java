/*
 * Tests the main screen in two ways. One reaches it from the splash, using the config served from
 * the stubs/configserver folder. The other builds it directly through mainScreen, with AppConfig
 * filled in by hand. Together they check the served app grid and its store links, the native ad
 * and the font, the rate prompt on the third launch, the version comparison behind the update
 * dialog, the offline dialog and the three buttons.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** The main screen as the splash leaves it, with one listed app. */
    static IBook_Main_Activity_ mainScreen(String remoteVersion) {
        AppInfo app = new AppInfo();
        app.setName("Chat");
        app.setUrl("com.example.chat");
        app.setDescription("Talk to friends");
        AppConfig.apps = new ArrayList<>();
        AppConfig.apps.add(app);
        AppConfig.appVersion = remoteVersion;
        AppConfig.marketUrl = "market://details?id=update";
        AppConfig.marketUrlBackup = "market://details?id=top";
        return Robolectric.buildActivity(IBook_Main_Activity_.class).setup().get();
    }

    @Test
    public void listsServedAppsWithAdAndFontAndOpensStorePage() throws Exception {
        AppDriver.serve(new File("stubs/configserver"));
        // Going through the splash means the config is actually fetched from the folder served on
        // loopback.
        Activity main = AppDriver.open(AppDriver.started(Robolectric.buildActivity(Free_SplashActivity.class).setup().get()));
        View screen = main.getWindow().getDecorView();
        GridView grid = main.findViewById(R.id.gridView1);
        // Icons load in the background, so this waits up to five seconds for three loaded icons.
        AppDriver.await(() -> AppDriver.iconsLoaded(grid) == 3);

        assertEquals(3, AppDriver.iconsLoaded(grid));
        assertTrue(AppDriver.texts(screen).containsAll(List.of("Girls Chat", "Group Links", "Status Saver", "Ad")));
        // The grid must not show the entry named Hidden App.
        assertFalse(AppDriver.texts(screen).contains("Hidden App"));
        assertEquals(1, ((LinearLayout) main.findViewById(R.id.fb_native_ad_container)).getChildCount());
        // The typeface is checked by the family name of the font it was created from.
        assertEquals("QuantifyBold.ttf", shadowOf(((TextView) main.findViewById(R.id.tv_tutorial)).getTypeface())
                .getFontDescription().getFamilyName());
        // The second cell, index 1, opens the com.example.grouplinks store page.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("market://details?id=com.example.grouplinks", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratePromptShowsOnThirdLaunch() {
        mainScreen("1.0");
        mainScreen("1.0");
        // Two launches show no alert and the third shows one, so the launch count carries over
        // between activity instances.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        mainScreen("1.0");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void updateDialogOnlyWhenRemoteVersionIsAbove() {
        mainScreen("1.0");
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10";
        mainScreen("1.9");
        assertNull(ShadowDialog.getLatestDialog());

        Activity main = mainScreen("1.11");
        assertEquals("Update App!", AppDriver.dialogTexts().get(0));
        AppDriver.clickDialog("Update Now");
        // Update Now opens AppConfig.marketUrl and finishes the screen.
        assertEquals("market://details?id=update", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void offlineShowsDialogWhoseOkClosesScreen() {
        // The networks go down before the screen is built, so its check sees no connection.
        AppDriver.goOffline();
        Activity main = mainScreen("1.0");
        assertEquals("OOps!", AppDriver.dialogTexts().get(0));
        AppDriver.clickDialog("OK");
        assertTrue(main.isFinishing());
    }

    @Test
    public void buttonsOpenCategoriesDeveloperPageAndTopApp() {
        Activity main = mainScreen("1.0");
        View screen = main.getWindow().getDecorView();

        AppDriver.find(screen, "Categories").performClick();
        assertEquals(Free_App_MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // Categories also logs one interstitial once the looper is idled.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        AppDriver.find(screen, "More Apps").performClick();
        // More Apps opens the developer page built from R.string.developer_id.
        assertEquals("https://play.google.com/store/apps/developer?id=" + main.getString(R.string.developer_id),
                shadowOf(main).getNextStartedActivity().getDataString());
        AppDriver.find(screen, "Top App").performClick();
        Intent top = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, top.getAction());
        // Top App opens AppConfig.marketUrlBackup as an ACTION_VIEW intent.
        assertEquals("market://details?id=top", top.getDataString());
    }
}
