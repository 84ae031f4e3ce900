package com.valvitor.syvitro.app.presentationmodels;

/**
 * The education form's logic (add or update).
 */
public interface IReplaceEducationPresentationModel extends IPresentationModel {
    String getPageTitle();

    /**
     * Validates the form and saves the education when it is valid.
     */
    void save();
}
