package com.valvitor.syvitro.app.notifications.tracking;

import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters;

/**
 * Sends the KPI of each notification stage and, for the types that have a category, the matching
 * tracking event labelled with the notification identifier.
 */
public class TrackingFromNotificationService implements ITrackingFromNotificationService {

    private final IKpiFromNotificationFactory kpiFromNotificationFactory;
    private final IEventFromNotificationFactory eventFromNotificationFactory;

    public TrackingFromNotificationService() {
        kpiFromNotificationFactory = new KpiFromNotificationFactory();
        eventFromNotificationFactory = new EventFromNotificationFactory();
    }

    @Override
    public void sendReceived(int typeId, int identifier) {
        send(kpiFromNotificationFactory.getKpiReceived(typeId), typeId, "Received", identifier);
    }

    /**
     * Sends the opened stage when the screen's intent came from a tapped notification.
     */
    @Override
    public void sendOpened(Intent intent) {
        NotificationParameters parameters = NotificationParameters.fromIntent(intent);
        if (parameters != null) {
            send(kpiFromNotificationFactory.getKpiOpened(parameters.getTypeId()), parameters.getTypeId(), "Opened", parameters.getIdentifier());
        }
    }

    @Override
    public void sendDiscarded(int typeId, int identifier) {
        send(kpiFromNotificationFactory.getKpiDiscarded(typeId), typeId, "Discarded", identifier);
    }

    private void send(int kpi, int typeId, String action, int identifier) {
        // Unknown types map to KPI 0, which is not sent.
        if (kpi > 0) {
            App.kpiService.send(kpi);
        }
        String category = eventFromNotificationFactory.getCategory(typeId);
        if (!category.isEmpty()) {
            App.track(category, action, String.valueOf(identifier));
        }
    }
}
