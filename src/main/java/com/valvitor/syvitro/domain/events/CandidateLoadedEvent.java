package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.data.entities.Candidate;

/** The candidate's profile was loaded (null when the call failed). */
public class CandidateLoadedEvent {
    private final Candidate candidate;

    public CandidateLoadedEvent(Candidate candidate) {
        this.candidate = candidate;
    }

    public Candidate getCandidate() {
        return candidate;
    }
}
