package com.onesignal;

/** Stand-in for the push service (no pushes are received): how a notification was opened (a) and the pressed button's id (b). */
public class OSNotificationAction {
    public ActionType a;
    public String b;

    public enum ActionType {
        Opened, ActionTaken
    }
}
