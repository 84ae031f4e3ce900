package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.app.activities.IBaseActivity;

/**
 * Shows field errors on a screen's input containers and remembers which are in error.
 */
public interface IFormValidatorService {
    void setBaseActivity(IBaseActivity baseActivity);

    void removeErrors();

    boolean hasErrors();

    boolean hasError(int containerId);

    void setTextInputLayoutError(int textInputLayoutId, String message);

    /**
     * Shows the message as the error of a text input.
     */
    void setErrorMessage(int inputId, String message);

    /**
     * Shows the message as the error of a spinner's selected row.
     */
    void setSpinnerErrorMessage(int spinnerId, String message);

    void removeEditTextErrors();
}
