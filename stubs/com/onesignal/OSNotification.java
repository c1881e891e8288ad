package com.onesignal;

/** Stand-in for the push service (no pushes are received): a notification; payload is its payload. */
public class OSNotification {
    public OSNotificationPayload payload;
}
