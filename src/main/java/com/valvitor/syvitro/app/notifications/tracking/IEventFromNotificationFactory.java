/*
 * Contract for turning a notification type id into an event category.
 */
package com.valvitor.syvitro.app.notifications.tracking;

public interface IEventFromNotificationFactory {
    String getCategory(int notificationType);
}
