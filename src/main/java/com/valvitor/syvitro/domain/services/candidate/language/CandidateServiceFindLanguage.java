/*
 * Starts a language lookup for one candidate's curriculum by passing both ids and a callback to
 * the REST API service. Results arrive through that callback, not as a return value.
 */
package com.valvitor.syvitro.domain.services.candidate.language;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.services.callbacks.CandidateFindLanguageCallback;
import com.valvitor.syvitro.domain.services.callbacks.ICandidateFindLanguageCallback;

public class CandidateServiceFindLanguage implements ICandidateServiceFindLanguage {
    /**
     * One callback instance is created for each service object and reused on every call.
     */
    ICandidateFindLanguageCallback candidateFindLanguageCallback =
            new CandidateFindLanguageCallback();

    @Override
    public void call(String candidateId, String curriculumId) {
        IAPIService apiServiceFindLanguages = App.restClient.getApiService();
        apiServiceFindLanguages.findLanguages(candidateId, curriculumId, this.candidateFindLanguageCallback);
    }
}
