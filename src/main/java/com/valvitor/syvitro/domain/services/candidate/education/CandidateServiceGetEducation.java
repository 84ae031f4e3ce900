/*
 * Fetches one education entry of a CV and posts it in a GetEducationEvent, or posts null there
 * when the request fails.
 */
package com.valvitor.syvitro.domain.services.candidate.education;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.events.GetEducationEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceGetEducation implements ICandidateServiceGetEducation {

    private static final String TAG = CandidateServiceGetEducation.class.getSimpleName();

    @Override
    public void call(String candidateId, String curriculumId, String educationId) {
        App.restClient.getApiService().getEducation(candidateId, curriculumId, educationId, new BaseCallback<Education>(TAG, "getEducation()") {
            @Override
            public void success(Education education, Response response) {
                // The education is posted exactly as the server returned it.
                eventBus.post(new GetEducationEvent(education));
            }

            @Override
            public void failure(RetrofitError error) {
                // The base failure handling runs first, and the null event is posted only after it
                // returns.
                super.failure(error);
                eventBus.post(new GetEducationEvent(null));
            }
        });
    }
}
