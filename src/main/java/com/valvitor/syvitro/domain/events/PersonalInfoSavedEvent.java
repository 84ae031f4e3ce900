package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.data.entities.Candidate;

/**
 * The candidate as saved, or null when saving failed.
 */
public class PersonalInfoSavedEvent {
    private final Candidate candidate;

    public PersonalInfoSavedEvent(Candidate candidate) {
        this.candidate = candidate;
    }

    public boolean isSaved() {
        return candidate != null;
    }

    public Candidate getCandidate() {
        return candidate;
    }
}
