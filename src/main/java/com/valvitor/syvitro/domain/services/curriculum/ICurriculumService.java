package com.valvitor.syvitro.domain.services.curriculum;

import com.valvitor.syvitro.domain.entities.Language;

public interface ICurriculumService {
    /**
     * Posts a CurriculumLoadedEvent with the result.
     */
    void getAsync(String candidateId, String curriculumId);

    /**
     * Adds the language to the stored candidate's CV; posts a LanguageSavedEvent.
     */
    void saveLanguage(Language language);
}
