package com.valvitor.syvitro.domain.events;

/** The application at a position of the list was deleted, or could not be. */
public class JobApplicationDeletedEvent {
    private final int position;
    private final boolean deleted;

    public JobApplicationDeletedEvent(int position, boolean deleted) {
        this.position = position;
        this.deleted = deleted;
    }

    public int getPosition() {
        return position;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
