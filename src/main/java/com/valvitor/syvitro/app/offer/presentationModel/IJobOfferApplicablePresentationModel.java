/*
 * Contract for presentation models that apply to a job offer, show related errors, and send the
 * user to login and back.
 */
package com.valvitor.syvitro.app.offer.presentationModel;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

public interface IJobOfferApplicablePresentationModel extends IPresentationModel {
    void applyForAJobOffer();
    void showProfileIncompleteError();
    void dismissLoadingDialog();
    void goToLoginActivityAndReturn();
}
