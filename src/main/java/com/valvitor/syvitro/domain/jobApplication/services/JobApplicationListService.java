/*
 * Requests a page of the candidate's applications and posts a JobApplicationsLoadedEvent for every
 * outcome. That event holds the page on success, or null after a failure once BaseCallback has
 * logged it.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.domain.events.JobApplicationsLoadedEvent;
import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Loads a page of the candidate's applications; posts JobApplicationsLoadedEvent (null result
 * when it can't be had).
 */
public class JobApplicationListService implements IJobApplicationListService, IEventEmitter {

    @Override
    public void call(JobApplicationListSpecifications specifications) {
        // The page and itemsPerPage values go to the API unchanged; this service neither checks
        // nor limits them.
        App.restClient.getApiService().getJobApplications(specifications.getCandidateId(), specifications.getPage(),
                specifications.getItemsPerPage(), new BaseCallback<PaginatedListResult<JobApplication>>("JobApplicationListService", "call()") {
                    @Override
                    public void success(PaginatedListResult<JobApplication> result, Response response) {
                        eventBus.post(new JobApplicationsLoadedEvent(result));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        // Null marks failure, so listeners must test for it before reading items
                        // or totals.
                        eventBus.post(new JobApplicationsLoadedEvent(null));
                    }
                });
    }
}
