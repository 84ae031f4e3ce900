/*
 * Carries the id of the offer whose application failed, together with the API error reason. Both
 * are fixed at construction and exposed read-only.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer;

public class JobOfferApplyErrorEvent {
    private final String jobOfferId;
    private final ApiErrorApplyJobOffer error;

    public JobOfferApplyErrorEvent(String jobOfferId, ApiErrorApplyJobOffer error) {
        this.jobOfferId = jobOfferId;
        this.error = error;
    }

    public String getJobOfferId() { return jobOfferId; }
    public ApiErrorApplyJobOffer getApiErrorApplyJobOffer() { return error; }
}
