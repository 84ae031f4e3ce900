package com.valvitor.syvitro.domain.services.candidate.language;

public interface ICandidateServiceDeleteLanguage {
    /**
     * Deletes a language of the stored candidate's CV; posts an ILanguageDeletedEvent.
     */
    void delete(String languageId);
}
