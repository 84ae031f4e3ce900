package com.valvitor.syvitro.domain.services.curriculum;

public interface ICurriculumService {
    /**
     * Posts a CurriculumLoadedEvent with the result.
     */
    void getAsync(String candidateId, String curriculumId);
}
