package com.valvitor.syvitro.domain.services.jobOffer;

import com.valvitor.syvitro.domain.services.parameters.AttachCurriculumToJobOfferParameters;

/**
 * Sends a CV file with an application; the result is posted as an event.
 */
public interface IJobOfferServiceAttachCurriculum {

    void call(AttachCurriculumToJobOfferParameters parameters);
}
