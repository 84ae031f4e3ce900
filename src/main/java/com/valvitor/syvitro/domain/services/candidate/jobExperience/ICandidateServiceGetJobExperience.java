package com.valvitor.syvitro.domain.services.candidate.jobExperience;

public interface ICandidateServiceGetJobExperience {
    /**
     * Posts a GetJobExperienceEvent with the jobExperience, or without it when it can't be loaded.
     */
    void call(String candidateId, String curriculumId, String jobExperienceId);
}
