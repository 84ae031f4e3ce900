package com.valvitor.syvitro.domain.services.candidate;

import com.valvitor.syvitro.data.entities.Candidate;

import retrofit.Callback;

public interface ICandidateService {
    /**
     * Posts CandidateLoadedEvent with the candidate, or with null when it can't be loaded.
     */
    void getAsync(String candidateId);

    void resendMailVerification(String candidateId, Callback<String> callback);

    /**
     * Posts DataOnJobOfferAppliedLoadedEvent with what follows an application to the offer.
     */
    void AppliedSuccessfully(String candidateId, String jobOfferId);

    /**
     * Posts PersonalInfoSavedEvent with the candidate as saved.
     */
    void savePersonalInfo(Candidate candidate);
}
