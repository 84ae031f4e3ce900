/*
 * Saves an education entry of a CV. It adds the entry when the parameters carry no id and updates
 * the entry with that id otherwise. Either way, the outcome is posted as a ReplaceEducationEvent
 * holding only true or false, and the education the server returns is dropped.
 */
package com.valvitor.syvitro.domain.services.candidate.education;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.events.ReplaceEducationEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceEducationRequestParameters;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceReplaceEducation implements ICandidateServiceReplaceEducation {

    private static final String TAG = CandidateServiceReplaceEducation.class.getSimpleName();

    @Override
    public void call(IRequestParameters requestParameters) {
        // Any other IRequestParameters implementation fails here with ClassCastException.
        ReplaceEducationRequestParameters parameters = (ReplaceEducationRequestParameters) requestParameters;
        // One callback serves both branches, so listeners can't tell an add from an update.
        BaseCallback<Education> callback = new BaseCallback<Education>(TAG, "replaceEducation()") {
            @Override
            public void success(Education education, Response response) {
                eventBus.post(new ReplaceEducationEvent(true));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                eventBus.post(new ReplaceEducationEvent(false));
            }
        };
        IAPIService apiService = App.restClient.getApiService();
        // An empty id counts as none, so withId("") still adds a new entry.
        if (parameters.id == null || parameters.id.isEmpty()) {
            apiService.addEducation(parameters.candidateId, parameters.curriculumId, parameters.education, callback);
        } else {
            apiService.updateEducation(parameters.candidateId, parameters.curriculumId, parameters.id, parameters.education, callback);
        }
    }
}
