package com.onesignal;

/** Stand-in for the push service (no pushes are received): a notification; d is its payload. */
public class OSNotification {
    public OSNotificationPayload d;
}
