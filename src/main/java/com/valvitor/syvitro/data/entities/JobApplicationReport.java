package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.List;

/**
 * The competitors report of an application: how the candidate compares with the other applicants.
 */
public class JobApplicationReport implements Serializable {
    public String title;
    public int totalApplied;
    public List<Filter> filters;
    public ApplicationStatus applicationStatus;

    public String getTitle() {
        return title;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public ApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }

    /**
     * One breakdown of the applicants: what they share and how many they are.
     */
    public static class Filter implements Serializable {
        public String description;
        public int total;
    }
}
