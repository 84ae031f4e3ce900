/*
 * Sends the delete request through the shared REST client and answers asynchronously. Success and
 * failure both post a JobApplicationDeletedEvent carrying the list position from the
 * specifications, plus a flag telling which outcome happened.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.events.JobApplicationDeletedEvent;
import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationDeleteSpecifications;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Deletes an application of the candidate; posts JobApplicationDeletedEvent with its position.
 */
public class JobApplicationDeleteService implements IJobApplicationDeleteService, IEventEmitter {

    @Override
    public void call(final JobApplicationDeleteSpecifications specifications) {
        // The callback captures the specifications object, so the position is read when the
        // response arrives, not when the call is made.
        App.restClient.getApiService().deleteJobApplication(specifications.getCandidateId(), specifications.getJobApplicationId(),
                new BaseCallback<Response>("JobApplicationDeleteService", "call()") {
                    @Override
                    public void success(Response result, Response response) {
                        eventBus.post(new JobApplicationDeletedEvent(specifications.getPosition(), true));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // super.failure logs the error under this class's tag before the failed
                        // result is posted, so listeners get an event on either path.
                        super.failure(error);
                        eventBus.post(new JobApplicationDeletedEvent(specifications.getPosition(), false));
                    }
                });
    }
}
