/*
 * Opens the category screen from the main screen's Categories button. It checks that the grid
 * lists the fourteen titles in order, and that tapping a cell starts the group list with the
 * cell's index as the Position extra and logs one interstitial.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {
    @Test
    public void showsFourteenCategoriesAndTapOpensGroupList() throws Exception {
        Activity main = MainScreenTest.mainScreen("1.0");
        AppDriver.find(main.getWindow().getDecorView(), "Categories").performClick();
        Activity categories = AppDriver.open(AppDriver.started(main));
        GridView grid = categories.findViewById(R.id.gridView1);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh cell, so the titles come from the
            // adapter itself rather than from the rows the grid has laid out.
            titles.addAll(AppDriver.texts(grid.getAdapter().getView(i, null, grid)));
        }
        assertEquals(List.of("Indian girls groups", "Punjabi girls groups", "Kerala girls groups",
                "Lahor girls groups", "Local girls groups", "Desi girls groups", "Hot girls groups",
                "Thailand girls groups", "Pakistani girls groups", "Brazil girls groups",
                "Nigerian girls groups", "USA girls groups", "Canada girls groups",
                "Australian girls groups"), titles);

        // Opening this screen may already have logged an interstitial, since the Categories button
        // does so on the main screen. Clearing the log here means only the tap's entry is counted.
        ShadowLog.clear();
        grid.getAdapter().getView(3, null, grid).performClick();
        Intent group = shadowOf(categories).getNextStartedActivity();
        assertEquals(Free_App_Grp_Activity.class.getName(), group.getComponent().getClassName());
        // Index 3 is "Lahor girls groups". The default of -1 would show that the extra is missing.
        assertEquals(3, group.getIntExtra("Position", -1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
