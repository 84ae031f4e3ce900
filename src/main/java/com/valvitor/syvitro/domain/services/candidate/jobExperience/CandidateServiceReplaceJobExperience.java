/*
 * Saves a job experience entry of a CV. It adds the entry when the parameters carry no id and
 * updates the entry with that id otherwise. Either way, the outcome is posted as a
 * ReplaceJobExperienceEvent holding only true or false, and the job experience the server returns
 * is dropped.
 */
package com.valvitor.syvitro.domain.services.candidate.jobExperience;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.events.ReplaceJobExperienceEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceJobExperienceRequestParameters;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceReplaceJobExperience implements ICandidateServiceReplaceJobExperience {

    private static final String TAG = CandidateServiceReplaceJobExperience.class.getSimpleName();

    @Override
    public void call(IRequestParameters requestParameters) {
        // Any other IRequestParameters implementation fails here with ClassCastException.
        ReplaceJobExperienceRequestParameters parameters = (ReplaceJobExperienceRequestParameters) requestParameters;
        // One callback serves both branches, so listeners can't tell an add from an update.
        BaseCallback<JobExperience> callback = new BaseCallback<JobExperience>(TAG, "replaceJobExperience()") {
            @Override
            public void success(JobExperience jobExperience, Response response) {
                eventBus.post(new ReplaceJobExperienceEvent(true));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                eventBus.post(new ReplaceJobExperienceEvent(false));
            }
        };
        IAPIService apiService = App.restClient.getApiService();
        // An empty id counts as none, so withId("") still adds a new entry.
        if (parameters.id == null || parameters.id.isEmpty()) {
            apiService.addJobExperience(parameters.candidateId, parameters.curriculumId, parameters.jobExperience, callback);
        } else {
            apiService.updateJobExperience(parameters.candidateId, parameters.curriculumId, parameters.id, parameters.jobExperience, callback);
        }
    }
}
