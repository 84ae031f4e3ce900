package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

/** A page of the candidate's applications (null when it could not be loaded). */
public class JobApplicationsLoadedEvent {
    private final PaginatedListResult<JobApplication> result;

    public JobApplicationsLoadedEvent(PaginatedListResult<JobApplication> result) {
        this.result = result;
    }

    public PaginatedListResult<JobApplication> getResult() {
        return result;
    }
}
