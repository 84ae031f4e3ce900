/*
 * Retrofit callback for the language lookup of a CV. It tags its logs with its own class name and
 * findLanguages(), and posts Language-typed results on both the success and failure paths.
 */
package com.valvitor.syvitro.domain.services.callbacks;

import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.events.CurriculumItemsFoundEvent;

import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Posts the languages found as a CurriculumItemsFoundEvent (null items when the call failed).
 */
public class CandidateFindLanguageCallback extends BaseCallback<List<Language>> implements ICandidateFindLanguageCallback {

    public CandidateFindLanguageCallback() {
        super(CandidateFindLanguageCallback.class.getSimpleName(), "findLanguages()");
    }

    @Override
    public void success(List<Language> languages, Response response) {
        eventBus.post(new CurriculumItemsFoundEvent<>(Language.class, languages));
    }

    @Override
    public void failure(RetrofitError error) {
        super.failure(error);
        // Logs through BaseCallback first, then posts null items so listeners always get an answer
        // they can tell from an empty list.
        eventBus.post(new CurriculumItemsFoundEvent<>(Language.class, null));
    }
}
