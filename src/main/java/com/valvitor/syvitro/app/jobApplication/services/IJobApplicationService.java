package com.valvitor.syvitro.app.jobApplication.services;

/**
 * The offers the candidate has applied to, as kept on the device.
 */
public interface IJobApplicationService {

    boolean isJobOfferIdApplied(String jobOfferId);

    String getJobApplicationId(String jobOfferId);
}
