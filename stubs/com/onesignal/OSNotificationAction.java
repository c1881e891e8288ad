package com.onesignal;

/** Stand-in for the push service (no pushes are received): how a notification was opened (type) and the pressed button's id (actionID). */
public class OSNotificationAction {
    public ActionType type;
    public String actionID;

    public enum ActionType {
        Opened, ActionTaken
    }
}
