/*
 * Marker event with no data: its type alone is the signal on the bus.
 */
package com.valvitor.syvitro.app.search.events;

public class RecentSearchesUpdatedEvent {
}
