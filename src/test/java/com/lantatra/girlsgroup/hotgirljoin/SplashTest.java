/*
 * Checks the splash screen's config fetch. A served JSON fills AppConfig and starts the main
 * screen. Being offline shows a dialog whose OK closes the splash. A config that cannot be fetched
 * or parsed still starts the main screen, with no apps.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Returns one entry object without its closing brace, which the caller appends. This lets the
     * first entry take the extra FSSVersion, FSSurl and FSApp fields.
     */
    static String app(String name, String view) {
        return "{\"FSSName\": \"" + name + "\", \"FSSUrl\": \"com.example." + name + "\", \"FSSIcon\": \"x\","
                + " \"FSSDesc\": \"About " + name + "\", \"FSSView\": \"" + view + "\"";
    }

    static List<String> names() {
        List<String> names = new ArrayList<>();
        for (AppInfo app : AppConfig.apps) {
            names.add(app.getName());
        }
        return names;
    }

    @Test
    public void fillsConfigFromServerAndOpensMainScreen() throws Exception {
        // The first entry's extra fields fill appVersion, marketUrl and marketUrlBackup. "two",
        // whose view is "false", is dropped, while "three", whose view is "is true", is kept. The
        // entry holding only FSSName ends the list, so "five" never appears.
        AppDriver.serveConfig("{\"FSSApps\": [" + app("one", "true")
                + ", \"FSSVersion\": \"2.5\", \"FSSurl\": \"market://update\", \"FSApp\": \"market://top\"}, "
                + app("two", "false") + "}, " + app("three", "is true") + "}, "
                + "{\"FSSName\": \"four\"}, " + app("five", "true") + "}]}");
        Activity splash = Robolectric.buildActivity(Free_SplashActivity.class).setup().get();

        assertEquals(IBook_Main_Activity_.class.getName(), AppDriver.started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("2.5", AppConfig.appVersion);
        assertEquals("market://update", AppConfig.marketUrl);
        assertEquals("market://top", AppConfig.marketUrlBackup);
        // hidden apps are left out; an entry without a key ends the list
        assertEquals(List.of("one", "three"), names());
    }

    @Test
    public void offlineShowsDialogWhoseOkClosesSplash() {
        AppDriver.goOffline();
        Activity splash = Robolectric.buildActivity(Free_SplashActivity.class).setup().get();

        assertEquals("OOps!", AppDriver.dialogTexts().get(0));
        // The splash stays open until OK is clicked.
        assertFalse(splash.isFinishing());
        AppDriver.clickDialog("OK");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configThatCannotBeFetchedOrParsedStillOpensMainScreen() throws Exception {
        // Nothing listens on port 1 of loopback, so the fetch fails. The URL is encoded the same
        // way serve encodes it.
        String closedPort = Base64.encodeToString("http://127.0.0.1:1/".getBytes(), Base64.DEFAULT);
        AppDriver.serveConfig("not json");
        // The first endpoint serves "not json", which fails to parse, and the second fails to
        // connect.
        for (String endpoint : new String[] {AppConfig.BASE_ENDPOINT, closedPort}) {
            AppConfig.BASE_ENDPOINT = endpoint;
            Activity splash = Robolectric.buildActivity(Free_SplashActivity.class).setup().get();

            assertEquals(IBook_Main_Activity_.class.getName(), AppDriver.started(splash).getComponent().getClassName());
            // In both cases apps ends up empty rather than null.
            assertTrue(AppConfig.apps.isEmpty());
        }
    }
}
