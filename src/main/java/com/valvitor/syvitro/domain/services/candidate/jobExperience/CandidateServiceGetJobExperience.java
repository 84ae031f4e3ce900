/*
 * Fetches one job experience entry of a CV and posts it in a GetJobExperienceEvent, or posts null
 * there when the request fails.
 */
package com.valvitor.syvitro.domain.services.candidate.jobExperience;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.events.GetJobExperienceEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceGetJobExperience implements ICandidateServiceGetJobExperience {

    private static final String TAG = CandidateServiceGetJobExperience.class.getSimpleName();

    @Override
    public void call(String candidateId, String curriculumId, String jobExperienceId) {
        App.restClient.getApiService().getJobExperience(candidateId, curriculumId, jobExperienceId, new BaseCallback<JobExperience>(TAG, "getJobExperience()") {
            @Override
            public void success(JobExperience jobExperience, Response response) {
                // The entry is posted exactly as the server returned it.
                eventBus.post(new GetJobExperienceEvent(jobExperience));
            }

            @Override
            public void failure(RetrofitError error) {
                // The base failure handling runs first, and the null event is posted only after it
                // returns.
                super.failure(error);
                eventBus.post(new GetJobExperienceEvent(null));
            }
        });
    }
}
