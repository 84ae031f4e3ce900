/*
 * Maps a notification type id to a tracking event category. Type 1 gives the push category, type 2
 * the match category, and any other value an empty string.
 */
package com.valvitor.syvitro.app.notifications.tracking;

public class EventFromNotificationFactory implements IEventFromNotificationFactory {

    private static final String ALERTS_NEW_OFFERS = "Notificacion - Push";
    private static final String MATCH_STATUS_MODIFIED = "Notificacion - Match";

    @Override
    public String getCategory(int notificationType) {
        // Unmapped types return this empty string, not null.
        String nameEvent = "";
        switch (notificationType) {
            case 1:
                nameEvent = ALERTS_NEW_OFFERS;
                break;
            case 2:
                nameEvent = MATCH_STATUS_MODIFIED;
                break;
        }
        return nameEvent;
    }
}
