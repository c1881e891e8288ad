package com.onesignal;

import android.content.Context;

/** Stand-in for the push service (no pushes are received): startInit(context) starts the setup, whose
 * init() keeps the opened-notification handler in notificationOpenedHandler.
 */
public class OneSignal {
    /** The handler that an opened notification is handed to. */
    public static NotificationOpenedHandler notificationOpenedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        /**
         * This ignores its argument.
         */
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * This only stores the handler, whereas the real init() also starts the SDK and registers
         * for pushes.
         */
        public void init() {
            notificationOpenedHandler = handler;
        }
    }
}
