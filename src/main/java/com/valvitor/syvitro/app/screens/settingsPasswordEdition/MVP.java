/*
 * Declares the MVP contracts for the password-edit screen. The view gets a validation failure with
 * a view id, or a success flag with a message id. The presenter takes the current and new password
 * plus an error view id and gets the outcome. The interactor sends both passwords through a
 * RestClient.
 */
package com.valvitor.syvitro.app.screens.settingsPasswordEdition;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.domain.RestClient;

// settingsPasswordEdition MVP
interface MVP {

    interface View {

        void onPasswordValidationFailed(int viewId);

        void onPasswordModified(boolean success, int errorMessageId);
    }

    interface Presenter extends BaseJavaPresenter<View> {

        void modifyPassword(RestClient restClient, String currentPass, String newPass, int errorViewId);

        void onPasswordChangeRequested(boolean success, int errorMessageId);
    }

    interface ModifyPasswordInteractor extends BaseInteractor<Presenter> {
        void sendNewPassword(RestClient restClient, String currentPass, String newPass);
    }
}
