package com.valvitor.syvitro.domain.services.requestParameters.candidate;

import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;

/**
 * The education to save in a CV; with an id it replaces that education, without one it is added.
 */
public class ReplaceEducationRequestParameters implements IRequestParameters {
    public final String candidateId;
    public final String curriculumId;
    public final Education education;
    public String id;

    public ReplaceEducationRequestParameters(String candidateId, String curriculumId, Education education) {
        this.candidateId = candidateId;
        this.curriculumId = curriculumId;
        this.education = education;
    }

    public ReplaceEducationRequestParameters withId(String id) {
        this.id = id;
        return this;
    }
}
