/*
 * Carries the total number of jobs; getTotal reads a null total as 0.
 */
package com.valvitor.syvitro.domain.events;

public class TotalJobsLoadedEvent {
    private final Integer total;

    public TotalJobsLoadedEvent(Integer total) {
        this.total = total;
    }

    public int getTotal() {
        return total == null ? 0 : total;
    }
}
