/*
 * Holds process-wide settings as static fields that the adapters read and change, plus an instance
 * helper that checks connectivity through a Context. Click handlers elsewhere advance the ad, rate
 * and share counter pairs. Each counter counts up to its threshold and is then reset to 1.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class AppConfig {
    public static String BASE_ENDPOINT = "aHR0cDovL3d3dy5qYWxhbm11ZHUud2Vic2l0ZS9pQm9va1NlcnZpY2Uv\n";


    public static String appVersion = "1.0";

    public static ArrayList<AppInfo> apps;
    public static String lastLink;
    /**
     * Thresholds are compared for equality with counters that start at 1, so a threshold of 5
     * fires on every fifth counted click.
     */
    public static int adThreshold = 5;
    public static int adCounter = 1;

    public static int rateThreshold = 10;
    public static int rateCounter = 1;

    public static int shareThreshold = 15;
    public static int shareCounter = 1;

    public static String marketUrl = "market://details?id=";

    public static String marketUrlBackup = "market://details?id=";


    private Context context;

    public AppConfig(Context context) {
        this.context = context;
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a missing service
     * or a null array gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
