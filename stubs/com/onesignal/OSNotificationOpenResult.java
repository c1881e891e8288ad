package com.onesignal;

/** Stand-in for the push service (no pushes are received): an opened notification and the action taken. */
public class OSNotificationOpenResult {
    public OSNotification notification;
    public OSNotificationAction action;
}
