package com.valvitor.syvitro.app.services.analytics.events;

/** A screen (by its name) was shown; tracked as a page hit. */
public class ActivityNameStartedEvent {
    private final String name;

    public ActivityNameStartedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
