package com.valvitor.syvitro.app.presentationmodels;

/**
 * Presentation model of the screen shown after applying.
 */
public interface IJobOfferAppliedPresentationModel extends IPresentationModel {

    void sendCurriculum();

    String getTitle();
}
