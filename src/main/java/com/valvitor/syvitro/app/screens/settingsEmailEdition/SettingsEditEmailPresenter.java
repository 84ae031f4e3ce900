/*
 * Checks a new e-mail with User.isEmailValid and either asks the view to show a validation error
 * at the given view id or sends the address through its interactor, whose answer is passed on to
 * the view. After onDestroy both the view and the interactor's presenter are cleared, so late
 * answers are dropped.
 */
package com.valvitor.syvitro.app.screens.settingsEmailEdition;

import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Checks the new e-mail's format and sends it through the interactor.
 */
public class SettingsEditEmailPresenter implements MVP.Presenter {

    private MVP.View mView;
    private final MVP.ModifyEmailInteractor mInteractor = new ModifyEmailInteractorImpl();

    public SettingsEditEmailPresenter() {
        mInteractor.bindPresenter(this);
    }

    @Override
    public void onViewCreated(MVP.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        mView = null;
        mInteractor.cancelTasks();
    }

    @Override
    public void modifyEmail(RestClient restClient, String newEmail, int errorViewId) {
        if (!User.isEmailValid(newEmail)) {
            if (mView != null) mView.onEmailValidationFailed(errorViewId);
        } else {
            // Validation runs on the text as typed, while the server receives it trimmed.
            mInteractor.sendNewEmail(restClient, newEmail.trim());
        }
    }

    @Override
    public void onEmailChangeRequested(boolean success, int errorMessageId, String newEmail) {
        if (mView != null) mView.onEmailModified(success, errorMessageId, newEmail);
    }
}
