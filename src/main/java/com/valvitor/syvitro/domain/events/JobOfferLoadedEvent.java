/*
 * Holds one loaded job offer, set once at construction, for the subscribers of this event.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.JobOffer;

public class JobOfferLoadedEvent {
    private final JobOffer jobOffer;

    public JobOfferLoadedEvent(JobOffer jobOffer) {
        this.jobOffer = jobOffer;
    }

    public JobOffer getJobOffer() {
        return jobOffer;
    }
}
