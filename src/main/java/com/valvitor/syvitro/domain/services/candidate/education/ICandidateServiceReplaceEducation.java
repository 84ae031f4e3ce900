package com.valvitor.syvitro.domain.services.candidate.education;

import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;

public interface ICandidateServiceReplaceEducation {
    /**
     * Adds or replaces (with an id) the education of ReplaceEducationRequestParameters; posts a
     * ReplaceEducationEvent.
     */
    void call(IRequestParameters requestParameters);
}
