/*
 * Loads a CV and adds languages to the stored CV through the API, posting each result on the event
 * bus. getAsync takes both ids as arguments and posts a CurriculumLoadedEvent holding the CV or
 * null. saveLanguage reads the candidate and curriculum ids from the settings service at call
 * time.
 */
package com.valvitor.syvitro.domain.services.curriculum;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.events.LanguageSavedEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CurriculumService implements ICurriculumService {

    private static final String TAG = CurriculumService.class.getSimpleName();

    @Override
    public void getAsync(String candidateId, String curriculumId) {
        App.restClient.getApiService().getCurriculum(candidateId, curriculumId, new BaseCallback<Curriculum>(TAG, "getCurriculum()") {
            @Override
            public void success(Curriculum curriculum, Response response) {
                eventBus.post(new CurriculumLoadedEvent(curriculum));
            }

            @Override
            public void failure(RetrofitError error) {
                super.failure(error);
                // Null makes CurriculumLoadedEvent.isLoadedSuccessfully return false. The event is
                // posted after the base failure handling.
                eventBus.post(new CurriculumLoadedEvent(null));
            }
        });
    }

    @Override
    public void saveLanguage(Language language) {
        App.restClient.getApiService().saveLanguage(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId(),
                language, new BaseCallback<Language>(TAG, "saveLanguage()") {
                    @Override
                    public void success(Language saved, Response response) {
                        // Only a flag is posted; the saved language the server returns is dropped.
                        eventBus.post(new LanguageSavedEvent(true));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        // The base failure handling runs before the false flag is posted.
                        eventBus.post(new LanguageSavedEvent(false));
                    }
                });
    }
}
