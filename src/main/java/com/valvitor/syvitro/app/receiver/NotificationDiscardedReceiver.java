/*
 * Reports a notification as discarded to the tracking service when its delete intent arrives with
 * the discard action.
 */
package com.valvitor.syvitro.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valvitor.syvitro.app.notifications.tracking.ITrackingFromNotificationService;
import com.valvitor.syvitro.app.notifications.tracking.TrackingFromNotificationService;

/**
 * Target of a notification's delete intent: reports the notification as discarded.
 */
public class NotificationDiscardedReceiver extends BroadcastReceiver {

    /**
     * The action the delete intent must carry; this receiver ignores any other action.
     */
    public static final String ACTION_NOTIFICATION_DISCARDED = "action_notification_discarded";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_DISCARDED.equals(intent.getAction())) {
            ITrackingFromNotificationService trackingService = new TrackingFromNotificationService();
            // Both extras default to 0 when missing, so the report is still sent, with type and
            // identifier 0.
            trackingService.sendDiscarded(intent.getIntExtra("extra_notification_type", 0), intent.getIntExtra("extra_identifier", 0));
        }
    }
}
