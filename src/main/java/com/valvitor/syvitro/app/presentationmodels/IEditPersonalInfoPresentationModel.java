package com.valvitor.syvitro.app.presentationmodels;

public interface IEditPersonalInfoPresentationModel extends IPresentationModel {
    /**
     * While prevented, the surname does not take the focus when the form is shown.
     */
    void preventSurnameFocus(boolean prevent);

    void requestSurnameFocus();

    /**
     * Checks the form and saves the candidate's personal info when it is valid.
     */
    void save();
}
