/*
 * Requests the candidate's applications with the page and size from the specifications. On success
 * it records each application through the app-layer JobApplicationService. Nothing is posted on
 * the bus, and failures only reach BaseCallback's logging.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.client.Response;

/**
 * Loads all the candidate's applications and keeps the offers applied to in the local store, so
 * offers applied to elsewhere show as applied.
 */
public class JobApplicationListAllIdsService implements IJobApplicationListAllIdsService {

    @Override
    public void call(JobApplicationListSpecifications specifications) {
        App.restClient.getApiService().getJobApplications(specifications.getCandidateId(), specifications.getPage(),
                specifications.getItemsPerPage(), new BaseCallback<PaginatedListResult<JobApplication>>("JobApplicationListAllIdsService", "call()") {
                    @Override
                    public void success(PaginatedListResult<JobApplication> result, Response response) {
                        // A null page or a null item list ends the call silently: no offer is
                        // stored and no event follows.
                        if (result == null || result.getItems() == null) return;
                        // One JobApplicationService instance is created per response and reused
                        // for every item in it.
                        com.valvitor.syvitro.app.jobApplication.services.JobApplicationService appliedOffers =
                                new com.valvitor.syvitro.app.jobApplication.services.JobApplicationService();
                        // Items are saved in the order the server returned them, one call each.
                        for (JobApplication application : result.getItems()) {
                            appliedOffers.saveJobOfferApplied(application);
                        }
                    }
                });
    }
}
