package com.valvitor.syvitro.domain.events;

/**
 * The server refused an alert for a search without text or filters.
 */
public class AlertMissingFilterErrorEvent {
}
