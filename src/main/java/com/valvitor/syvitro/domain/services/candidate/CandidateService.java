/*
 * Wraps candidate-related API calls: loading a candidate with a fixed field list, fetching what
 * follows a job application, saving personal info, and resending the verification mail. The first
 * three each pass an anonymous BaseCallback that posts one event type on success. On failure the
 * same event type is posted with null after the base failure handling, so subscribers recognise
 * failure by the null payload. resendMailVerification instead hands the caller's own callback
 * straight to the API, so no event is posted for it.
 */
package com.valvitor.syvitro.domain.services.candidate;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.entities.JobOfferApplied;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;
import com.valvitor.syvitro.domain.events.DataOnJobOfferAppliedLoadedEvent;
import com.valvitor.syvitro.domain.events.PersonalInfoSavedEvent;
import com.valvitor.syvitro.domain.services.ITaskExecutionService;
import com.valvitor.syvitro.domain.services.TaskExecutionService;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import java.util.concurrent.Callable;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateService implements ICandidateService {

    private static final String TAG = CandidateService.class.getSimpleName();
    /**
     * Comma-separated field names passed as the fields argument of getCandidateAsync in getAsync.
     * Changing this string changes what the candidate request asks for.
     */
    private static final String GET_FIELDS = "id,userId,name,surname,locationId,location,cityId,city,photo,alterDate,statusId,curriculumId,phone1,phone2,phonePrefix1Id,phonePrefix2Id,identificationTypeId,identificationNumber,birthDay";
    private final ITaskExecutionService taskExecutionService = TaskExecutionService.getInstance();

    @Override
    public void getAsync(String candidateId) {
        validateCandidateId(candidateId);
        IAPIService apiService = App.restClient.getApiService();
        // The portal id is read from settings at call time and sent alongside the candidate id.
        apiService.getCandidateAsync(App.settingsService.getPortalId(), candidateId, GET_FIELDS, new BaseCallback<Candidate>(TAG, "getCandidateAsync()") {
            @Override
            public void success(Candidate candidate, Response response) {
                eventBus.post(new CandidateLoadedEvent(candidate));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                // A null candidate tells subscribers the load failed.
                eventBus.post(new CandidateLoadedEvent(null));
            }
        });
    }

    private void validateCandidateId(String candidateId) {
        if (candidateId != null && candidateId.length() == 0) {

        }
    }

    private Callable getAppliedToOfferSuccessfully(String candidateId, String jobOfferId) {

        return new Callable() {
            @Override
            public Object call() throws Exception {
                return null;
            }
        }

        ;
    }

    /**
     * Fetches what follows an application (CV files to send, alert offer) and posts
     * DataOnJobOfferAppliedLoadedEvent, with null data when the call fails.
     */
    @Override
    public void AppliedSuccessfully(String candidateId, String jobOfferId) {
        IAPIService apiService = App.restClient.getApiService();
        apiService.getDataOnJobOfferApplied(candidateId, jobOfferId, new BaseCallback<JobOfferApplied>(TAG, "AppliedSuccessfully()") {
            @Override
            public void success(JobOfferApplied jobOfferApplied, Response response) {
                eventBus.post(new DataOnJobOfferAppliedLoadedEvent(jobOfferApplied));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                eventBus.post(new DataOnJobOfferAppliedLoadedEvent(null));
            }
        });
    }

    /**
     * Saves the candidate's personal info and posts PersonalInfoSavedEvent, with null when it fails.
     */
    @Override
    public void savePersonalInfo(Candidate candidate) {
        IAPIService apiService = App.restClient.getApiService();
        // candidate.id is read before any request, so a null candidate throws NullPointerException
        // here. On success the event carries the object the API returned, not the one passed in.
        apiService.updateCandidate(candidate.id, candidate, new BaseCallback<Candidate>(TAG, "savePersonalInfo()") {
            @Override
            public void success(Candidate saved, Response response) {
                eventBus.post(new PersonalInfoSavedEvent(saved));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                eventBus.post(new PersonalInfoSavedEvent(null));
            }
        });
    }

    @Override
    public void resendMailVerification(String candidateId, Callback<String> callback) {
        IAPIService apiService = App.restClient.getApiService();
        // No event and no BaseCallback wrapping: the caller's callback alone receives success or
        // failure.
        apiService.resendMailVerification(candidateId, callback);
    }
}
