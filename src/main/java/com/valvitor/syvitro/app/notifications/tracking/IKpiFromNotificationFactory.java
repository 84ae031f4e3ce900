/*
 * Contract mapping a notification type id to received, opened and discarded KPI ids.
 */
package com.valvitor.syvitro.app.notifications.tracking;

public interface IKpiFromNotificationFactory {
    int getKpiReceived(int notificationType);
    int getKpiOpened(int notificationType);
    int getKpiDiscarded(int notificationType);
}
