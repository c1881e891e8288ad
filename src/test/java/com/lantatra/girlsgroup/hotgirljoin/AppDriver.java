/*
 * Gives the tests and RunApp a way to drive the app under Robolectric. It serves a config folder,
 * cuts the networks, pumps the main looper, catches and opens started activities, and walks view
 * trees for texts. The started helper is built on await, while find, texts and the dialog helpers
 * walk a decor view depth-first. Config reaches the app only through static AppConfig fields, so
 * each serve call replaces the endpoint set by the previous one.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app for the start and the tests: the config server stand-in, screen changes, texts. */
public class AppDriver {
    /** Serves folder on loopback and points the app at it, as the encoded endpoint. */
    public static void serve(File folder) throws Exception {
        // The app reads BASE_ENDPOINT as Base64, so the URL returned by ConfigServer.start is
        // stored encoded with the DEFAULT flags.
        AppConfig.BASE_ENDPOINT = Base64.encodeToString(ConfigServer.start(folder).getBytes(), Base64.DEFAULT);
    }

    /** Serves a config of the given text, from a folder of its own. */
    public static void serveConfig(String json) throws Exception {
        File folder = Files.createTempDirectory("config").toFile();
        // The file is named by ConfigFetcher.fileName so that it matches the name the app's
        // fetcher uses.
        Files.write(new File(folder, ConfigFetcher.fileName).toPath(), json.getBytes());
        serve(folder);
    }

    /** Takes every network down. */
    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each NetworkInfo is marked DISCONNECTED through its shadow, and nothing here reconnects
        // it.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
    }

    /** Runs the main thread, and its clock, until condition holds or five seconds have passed. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 50 ms make up the five seconds. The condition is checked before each
        // round, so a condition already true costs no wait. When time runs out the loop just ends,
        // leaving any failure to the caller's assertion. The real sleep lets other threads
        // progress, while idleFor moves the main looper's clock.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main thread until from starts an activity, and returns that intent. */
    public static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The lambda keeps the polled intent because getNextStartedActivity removes it from the
        // queue. The method returns null if nothing started within the five seconds.
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** How many rows of list show an icon that was loaded, not the placeholder. */
    public static int iconsLoaded(ViewGroup list) {
        int loaded = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView icon = list.getChildAt(i).findViewById(R.id.applogo);
            // An icon still created from R.mipmap.ic_launcher counts as not loaded. Any other
            // drawable counts as loaded, including one with no resource id.
            loaded += shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_launcher ? 0 : 1;
        }
        return loaded;
    }

    /** Starts the screen that the intent names, as Android would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // Only the component's class name picks the activity. The intent is still passed so that
        // getIntent() sees its extras, and setup drives the activity to resumed before get returns
        // it.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The first view under root that shows text, for a click. */
    public static View find(View root, String text) {
        // The whole text must match. A match is returned before its children are searched, so the
        // first match in layout order wins. When nothing matches the result is null, and the
        // performClick callers then throw NullPointerException.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // The loop condition doubles as the ViewGroup check, so a leaf ends the search at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Clicks the button of the dialog shown last. */
    public static void clickDialog(String button) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), button).performClick();
    }

    /** The texts that view and its children show, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // An invisible or gone view hides its whole subtree. The visibility of views above the
        // starting view is not checked.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // A view's own text comes before its children's. Because a Button is a TextView, button
        // labels such as "Join" are collected too.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
