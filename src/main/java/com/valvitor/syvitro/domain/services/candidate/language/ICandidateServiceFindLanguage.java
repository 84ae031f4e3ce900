package com.valvitor.syvitro.domain.services.candidate.language;

public interface ICandidateServiceFindLanguage {
    /**
     * Posts the languages of the CV as a CurriculumItemsFoundEvent.
     */
    void call(String candidateId, String curriculumId);
}
