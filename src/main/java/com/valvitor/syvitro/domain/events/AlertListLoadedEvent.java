package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.data.entities.Alert;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

/**
 * A page of the candidate's alerts; null when it could not be loaded.
 */
public class AlertListLoadedEvent {
    private final PaginatedListResult<Alert> paginatedListingResult;

    public AlertListLoadedEvent(PaginatedListResult<Alert> paginatedListingResult) {
        this.paginatedListingResult = paginatedListingResult;
    }

    public PaginatedListResult<Alert> getPaginatedListingResult() {
        return paginatedListingResult;
    }
}
