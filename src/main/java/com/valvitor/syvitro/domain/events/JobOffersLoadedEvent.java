package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

/**
 * A page of the offer search; the result is null when the request failed.
 */
public class JobOffersLoadedEvent {
    private final PaginatedListResult<JobOffer> result;

    public JobOffersLoadedEvent(PaginatedListResult<JobOffer> result) {
        this.result = result;
    }

    public PaginatedListResult<JobOffer> getResult() {
        return result;
    }
}
