package com.onesignal;

import android.content.Context;

/** Stand-in for the push service (no pushes are received): b(context) starts the setup, whose
 * a() keeps the opened-notification handler in notificationOpenedHandler.
 */
public class OneSignal {
    /** The handler that an opened notification is handed to. */
    public static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static a_2 b(Context context) {
        return new a_2();
    }

    public static class a_2 {
        private NotificationOpenedHandler handler;

        public a_2 a(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        public a_2 a(boolean unsubscribeWhenNotificationsAreDisabled) {
            return this;
        }

        public void a() {
            notificationOpenedHandler = handler;
        }
    }
}
