package com.valvitor.syvitro.app.presentationmodels;

/**
 * The job experience form's logic (add or update).
 */
public interface IReplaceJobExperiencePresentationModel extends IPresentationModel {
    String getPageTitle();

    void removeErrorMessages();

    /**
     * Validates the form and saves the job experience when it is valid.
     */
    void save();
}
