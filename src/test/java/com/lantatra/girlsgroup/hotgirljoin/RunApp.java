/*
 * Runs the app once from a plain main method by running its own start test through JUnitCore, so
 * Robolectric supplies the Android runtime. start serves the stubs/configserver folder and opens
 * the launcher activity found through the package manager. It then follows that activity to the
 * next screen, waits for the grid icons and prints each screen's visible texts.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the Application from the manifest, then the launcher activity, under Robolectric,
 * with the config server stand-in on loopback; prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    public static void main(String[] args) {
        // Set before JUnitCore runs so the Robolectric runner sees it when it starts.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(RunApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code is 0 only when the test passed; any failure traces were printed to stderr
        // first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppDriver.serve(new File("stubs/configserver"));
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getSimpleName());
        // getLaunchIntentForPackage finds the manifest's launcher activity, so the screen that
        // opens first follows the manifest.
        Activity splash = AppDriver.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        show(splash);
        Activity main = AppDriver.open(AppDriver.started(splash));
        ViewGroup grid = main.findViewById(R.id.gridView1);
        // Waits until every child shows a loaded icon, or five seconds pass; the count printed
        // below shows how many loaded.
        AppDriver.await(() -> AppDriver.iconsLoaded(grid) == grid.getChildCount());
        show(main);
        System.out.println("icons loaded: " + AppDriver.iconsLoaded(grid) + " of " + grid.getChildCount());
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + AppDriver.texts(activity.getWindow().getDecorView()));
    }
}
