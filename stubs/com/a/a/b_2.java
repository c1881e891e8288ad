/*
 * b() saves the first launch time and counts launches in shared preferences, and c() shows a
 * rating dialog once the whole days since that launch or the launch count reach the thresholds
 * given to a(), which must run first.
 */
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stand-in for the rate-this-app prompt library under its obfuscated names: b() records a launch,
 * c() asks for a rating once the days since the first launch or the launch count reach the
 * criteria set by a(), until the user rates or declines.
 */
public class b_2 {
    private static b_3 criteria;

    public static class b_3 {
        final int installDays;
        final int launchTimes;

        public b_3(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public static void a(b_3 config) {
        criteria = config;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("rate_prompt", 0);
    }

    public static void b(Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.putInt("launch_times", prefs.getInt("launch_times", 0) + 1).apply();
    }

    public static void c(final Context context) {
        final SharedPreferences prefs = prefs(context);
        long days = (System.currentTimeMillis() - prefs.getLong("first_launch", 0)) / 86400000L;
        if (prefs.getBoolean("done", false)
                || (days < criteria.installDays && prefs.getInt("launch_times", 0) < criteria.launchTimes)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate Now", (dialog, which) -> {
                    prefs.edit().putBoolean("done", true).apply();
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.getPackageName())));
                })
                .setNeutralButton("Later", null)
                .setNegativeButton("No, Thanks", (dialog, which) -> prefs.edit().putBoolean("done", true).apply())
                .show();
    }
}
