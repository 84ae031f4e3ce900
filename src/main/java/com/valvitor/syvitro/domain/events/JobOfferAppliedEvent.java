/*
 * Carries two strings, the offer id and the id of the application made to it, held exactly as they
 * were passed in.
 */
package com.valvitor.syvitro.domain.events;

public class JobOfferAppliedEvent {
    private final String jobOfferId;
    private final String jobApplicationId;

    public JobOfferAppliedEvent(String jobOfferId, String jobApplicationId) {
        this.jobOfferId = jobOfferId;
        this.jobApplicationId = jobApplicationId;
    }

    public String getJobOfferId() { return jobOfferId; }
    public String getJobApplicationId() { return jobApplicationId; }
}
