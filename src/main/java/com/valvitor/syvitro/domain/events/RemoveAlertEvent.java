/*
 * Result of an alert removal: a success flag, a message and the alert's position as a long, all
 * fixed at construction.
 */
package com.valvitor.syvitro.domain.events;

public class RemoveAlertEvent {
    private final boolean removed;
    private final String message;
    private final long position;

    public RemoveAlertEvent(boolean removed, String message, long position) {
        this.removed = removed;
        this.message = message;
        this.position = position;
    }

    public boolean isRemoved() { return removed; }
    public String getMessage() { return message; }
    public long getPosition() { return position; }
}
