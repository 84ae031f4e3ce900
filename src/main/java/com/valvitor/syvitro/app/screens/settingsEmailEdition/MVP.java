/*
 * Declares the MVP contracts for the email-edit screen. The view gets a validation failure with a
 * view id, or a result with the new email. The presenter takes a change request and gets its
 * outcome. The interactor sends the new email through a RestClient.
 */
package com.valvitor.syvitro.app.screens.settingsEmailEdition;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter;
import com.valvitor.syvitro.domain.RestClient;

// settingsEmailEdition MVP
interface MVP {

    interface View {

        void onEmailValidationFailed(int viewId);

        void onEmailModified(boolean success, int errorMessageId, String email);
    }

    interface Presenter extends BaseJavaPresenter<View> {

        void modifyEmail(RestClient restClient, String newEmail, int errorViewId);

        void onEmailChangeRequested(boolean success, int errorMessageId, String newEmail);
    }

    interface ModifyEmailInteractor extends BaseInteractor<Presenter> {
        void sendNewEmail(RestClient restClient, String newEmail);
    }
}
