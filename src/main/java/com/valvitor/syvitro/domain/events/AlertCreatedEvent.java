/*
 * Reports one alert creation: whether it succeeded and, when it did not, whether the server said
 * the alert already exists.
 */
package com.valvitor.syvitro.domain.events;

public class AlertCreatedEvent {
    private final boolean created;
    private final boolean alreadyExists;

    public AlertCreatedEvent(boolean created, boolean alreadyExists) {
        this.created = created;
        this.alreadyExists = alreadyExists;
    }

    public boolean isCreated() {
        return created;
    }

    public boolean alreadyExists() {
        return alreadyExists;
    }
}
