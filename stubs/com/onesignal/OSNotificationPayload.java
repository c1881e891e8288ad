package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the push service (no pushes are received): a payload; additionalData is its additional data. */
public class OSNotificationPayload {
    public JSONObject additionalData;
}
