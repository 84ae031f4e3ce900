/*
 * Deletes a language from the CV of the candidate kept in the settings service. It posts a
 * LanguageDeletedEvent with a success flag and the language id. The candidate and curriculum ids
 * are read from settings at call time, not passed in.
 */
package com.valvitor.syvitro.domain.services.candidate.language;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.events.LanguageDeletedEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceDeleteLanguage implements ICandidateServiceDeleteLanguage {

    private static final String TAG = CandidateServiceDeleteLanguage.class.getSimpleName();

    @Override
    public void delete(final String languageId) {
        // languageId is final so both callback methods can echo it, which lets listeners match
        // each event to the deletion they asked for.
        App.restClient.getApiService().deleteLanguage(App.settingsService.getCandidateId(),
                App.settingsService.getCurriculumId(), languageId, new BaseCallback<Response>(TAG, "deleteLanguage()") {
                    @Override
                    public void success(Response result, Response response) {
                        eventBus.post(new LanguageDeletedEvent(true, languageId));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        eventBus.post(new LanguageDeletedEvent(false, languageId));
                    }
                });
    }
}
