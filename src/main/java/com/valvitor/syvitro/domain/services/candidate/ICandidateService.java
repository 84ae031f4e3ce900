package com.valvitor.syvitro.domain.services.candidate;

import retrofit.Callback;

public interface ICandidateService {
    /**
     * Posts CandidateLoadedEvent with the candidate, or with null when it can't be loaded.
     */
    void getAsync(String candidateId);

    void resendMailVerification(String candidateId, Callback<String> callback);
}
