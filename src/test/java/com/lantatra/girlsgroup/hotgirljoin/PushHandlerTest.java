/*
 * Feeds hand-built OneSignal open results to the handler that the app's Application registered,
 * then reads what it logged under the OneSignalExample tag. The handler logs the Girls value from
 * the additional data when that key is present, and nothing when the data is null or lacks the
 * key. For an ActionTaken action it logs the pressed button's id.
 */
package com.lantatra.girlsgroup.hotgirljoin;

import static org.junit.Assert.assertEquals;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushHandlerTest {
    /** Hands an opened notification to the handler that the Application registered; returns what it logged. */
    static List<String> open(JSONObject data, OSNotificationAction.ActionType type) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification = new OSNotification();
        result.notification.payload = new OSNotificationPayload();
        result.notification.payload.additionalData = data;
        result.action = new OSNotificationAction();
        result.action.type = type;
        // The id "join" is the one the ActionTaken case must log.
        result.action.actionID = "join";
        // Clearing the log first means only this call's lines are returned.
        ShadowLog.clear();
        // The handler is called directly, with no notification posted. This needs the Application
        // to have set OneSignal.notificationOpenedHandler when Robolectric started it.
        OneSignal.notificationOpenedHandler.notificationOpened(result);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignalExample")) {
            logged.add(item.msg);
        }
        return logged;
    }

    @Test
    public void logsGirlsValueAndPressedButton() throws Exception {
        assertEquals(List.of("Girls set with value: Delhi"),
                open(new JSONObject().put("Girls", "Delhi"), OSNotificationAction.ActionType.Opened));
        assertEquals(List.of(), open(null, OSNotificationAction.ActionType.Opened));
        assertEquals(List.of(), open(new JSONObject().put("Other", "x"), OSNotificationAction.ActionType.Opened));
        // ActionTaken with null data logs only the button line.
        assertEquals(List.of("Button pressed with id: join"), open(null, OSNotificationAction.ActionType.ActionTaken));
    }
}
