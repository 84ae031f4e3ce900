package com.valvitor.syvitro.app.offer.presentationModel;

import com.valvitor.syvitro.domain.entities.JobOffer;

/**
 * Presentation model of one offer page of the detail pager.
 */
public interface IJobDetailPresentationModel extends IJobOfferApplicablePresentationModel {

    void getJobOfferDetailFromApi();

    void renderView();

    void setJobOffer(JobOffer jobOffer);

    void setVisible();

    void setInvisible();

    void destroy();
}
