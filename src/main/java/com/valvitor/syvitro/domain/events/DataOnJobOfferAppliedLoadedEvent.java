package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.JobOfferApplied;

/**
 * What the server tells after an application (CV files, alert), or null data when it failed.
 */
public class DataOnJobOfferAppliedLoadedEvent {
    private final JobOfferApplied data;

    public DataOnJobOfferAppliedLoadedEvent(JobOfferApplied data) {
        this.data = data;
    }

    public boolean isValid() {
        return data != null;
    }

    public JobOfferApplied getData() {
        return data;
    }
}
