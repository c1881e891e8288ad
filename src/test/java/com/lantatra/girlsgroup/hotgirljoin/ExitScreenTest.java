/*
 * Covers the exit screen that back on the main screen opens. It checks the list of apps that
 * mainScreen places in AppConfig and the store page a tap opens. It also checks the three ways
 * out: Yes only finishes, while No and back both start the main screen again and finish, and No
 * also logs one interstitial.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {
    /** The exit screen, opened by back on the main screen. */
    static Activity exitScreen() throws Exception {
        Activity main = MainScreenTest.mainScreen("1.0");
        main.onBackPressed();
        return AppDriver.open(AppDriver.started(main));
    }

    @Test
    public void listsAppsWithDescriptionAndOpensStorePage() throws Exception {
        Activity exit = exitScreen();
        ListView list = exit.findViewById(R.id.listApps);

        // Each row shows the name and then the description.
        assertEquals(List.of("Chat", "Talk to friends"), AppDriver.texts(list));
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("market://details?id=com.example.chat", shadowOf(exit).getNextStartedActivity().getDataString());
    }

    @Test
    public void yesClosesWhileNoAndBackReopenMainScreen() throws Exception {
        Activity exit = exitScreen();
        exit.findViewById(R.id.btnYes).performClick();
        assertTrue(exit.isFinishing());
        // Yes starts nothing at all.
        assertNull(shadowOf(exit).getNextStartedActivity());

        exit = exitScreen();
        exit.findViewById(R.id.btnNo).performClick();
        assertEquals(IBook_Main_Activity_.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
        // The looper is idled before counting so that the ad work posted by No can run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());

        exit = exitScreen();
        exit.onBackPressed();
        assertEquals(IBook_Main_Activity_.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
