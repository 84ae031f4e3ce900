package com.valvitor.syvitro.domain.services.candidate.jobExperience;

import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;

public interface ICandidateServiceReplaceJobExperience {
    /**
     * Adds or replaces (with an id) the jobExperience of ReplaceJobExperienceRequestParameters; posts a
     * ReplaceJobExperienceEvent.
     */
    void call(IRequestParameters requestParameters);
}
