package com.onesignal;

/** Stand-in for the push service (no pushes are received): an opened notification (a) and the action taken (b). */
public class OSNotificationOpenResult {
    public OSNotification a;
    public OSNotificationAction b;
}
