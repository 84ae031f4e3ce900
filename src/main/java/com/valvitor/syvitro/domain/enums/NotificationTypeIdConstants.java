/*
 * Numeric notification type ids, one per kind of notification, 1 to 3.
 */
package com.valvitor.syvitro.domain.enums;

public class NotificationTypeIdConstants {
	public final static int ALERT_NEW_OFFERS = 1;
	public final static int MATCH_STATUS_MODIFIED = 2;
	public final static int NEW_OFFERS_ON_RECENT_SEARCHES = 3;
}
