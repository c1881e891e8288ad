/*
 * Application class that installs MultiDex first and then sets up OneSignal push messaging with a
 * handler for opened notifications. The handler only logs a custom data value and the id of a
 * pressed button.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class Free_GirlsGrp_App_ extends Application {

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed in attachBaseContext, so the secondary dex files are available before onCreate
        // runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // unsubscribeWhenNotificationsAreDisabled(true) makes OneSignal drop the device's
        // subscription when the user turns notifications off.
        OneSignal.startInit(this)
                .setNotificationOpenedHandler(new Free_GirlsGrp_App_.AppNotificationHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }


    private class AppNotificationHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotificationAction.ActionType actionType = result.action.type;
            JSONObject data = result.notification.payload.additionalData;
            String customKey;


            if (data != null) {
                // optString with a null fallback returns null when the key is missing, so the log
                // line runs only when the payload carries that key.
                customKey = data.optString("Girls", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "Girls set with value: " + customKey);
            }

            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);


            }


        }
    }
}
