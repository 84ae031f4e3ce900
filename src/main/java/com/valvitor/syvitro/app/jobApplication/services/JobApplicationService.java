package com.valvitor.syvitro.app.jobApplication.services;

import com.activeandroid.query.Select;
import com.valvitor.syvitro.app.jobApplication.entitiesORM.AppliedJobOffer;
import com.valvitor.syvitro.data.entities.JobApplication;

/**
 * Keeps the ids of the offers applied to, so the detail shows them as applied.
 */
public class JobApplicationService implements IJobApplicationService {

    @Override
    public boolean isJobOfferIdApplied(String jobOfferId) {
        return jobOfferId != null
                && new Select().from(AppliedJobOffer.class).where("jobOfferId = ?", jobOfferId).exists();
    }

    /**
     * The candidate's application to the offer, or null where none is kept.
     */
    @Override
    public String getJobApplicationId(String jobOfferId) {
        AppliedJobOffer appliedJobOffer = jobOfferId == null ? null
                : new Select().from(AppliedJobOffer.class).where("jobOfferId = ?", jobOfferId).executeSingle();
        return appliedJobOffer != null ? appliedJobOffer.jobApplicationId : null;
    }

    public void saveJobOfferApplied(JobApplication jobApplication) {
        if (!isJobOfferIdApplied(jobApplication.jobOfferId)) {
            AppliedJobOffer appliedJobOffer = new AppliedJobOffer();
            appliedJobOffer.jobOfferId = jobApplication.jobOfferId;
            appliedJobOffer.jobApplicationId = jobApplication.id;
            appliedJobOffer.save();
        }
    }
}
