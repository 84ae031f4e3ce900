package com.valvitor.syvitro.domain.services.requestParameters.candidate;

import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;

/**
 * The jobExperience to save in a CV; with an id it replaces that jobExperience, without one it is added.
 */
public class ReplaceJobExperienceRequestParameters implements IRequestParameters {
    public final String candidateId;
    public final String curriculumId;
    public final JobExperience jobExperience;
    public String id;

    public ReplaceJobExperienceRequestParameters(String candidateId, String curriculumId, JobExperience jobExperience) {
        this.candidateId = candidateId;
        this.curriculumId = curriculumId;
        this.jobExperience = jobExperience;
    }

    public ReplaceJobExperienceRequestParameters withId(String id) {
        this.id = id;
        return this;
    }
}
