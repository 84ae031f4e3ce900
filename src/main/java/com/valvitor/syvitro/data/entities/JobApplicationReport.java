package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * The competitors report of an application: how the candidate compares with the other applicants.
 */
public class JobApplicationReport implements Serializable {
    public Object filters;
    public ApplicationStatus applicationStatus;

    public Object getFilters() {
        return filters;
    }

    public ApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }
}
