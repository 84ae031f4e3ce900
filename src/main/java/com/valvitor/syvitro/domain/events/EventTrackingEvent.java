/*
 * Bundles the category, action and label of one analytics hit into an event that cannot change
 * after it is built.
 */
package com.valvitor.syvitro.domain.events;

/** An analytics event to send (label may be null). */
public class EventTrackingEvent {
    private final String category;
    private final String action;
    private final String label;

    /**
     * Stores the values exactly as given; no field is checked or given a default.
     */
    public EventTrackingEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }
}
