package com.valvitor.syvitro.app.screens.detail.detailFragment;

import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.data.entities.JobOffer;

/**
 * What an offer detail page tells the screen holding it.
 */
public interface OfferDetailListener {

    void onApplyRetrieved(JobApplication apply);

    void onOfferRetrieved(JobOffer offer);

    void onApplying();

    void onApplied();

    void onCompanyOffersClicked(String companyId, boolean hasRatings);

    void onAdLoadedData(AdLoadedData adLoadedData);
}
