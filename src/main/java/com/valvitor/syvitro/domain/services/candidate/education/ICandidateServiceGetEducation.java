package com.valvitor.syvitro.domain.services.candidate.education;

public interface ICandidateServiceGetEducation {
    /**
     * Posts a GetEducationEvent with the education, or without it when it can't be loaded.
     */
    void call(String candidateId, String curriculumId, String educationId);
}
