package com.valvitor.syvitro.app.notifications.tracking;

import android.content.Intent;

/**
 * Reports each stage of a notification (received, opened, discarded) as its KPI and event.
 */
public interface ITrackingFromNotificationService {
    void sendReceived(int typeId, int identifier);

    void sendOpened(Intent intent);

    void sendDiscarded(int typeId, int identifier);
}
