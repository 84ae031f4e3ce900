/*
 * Forwards a password change to its interactor and passes the outcome, a success flag and a
 * message id, to the view while one is set. onDestroy clears the view and the interactor's
 * presenter, so late answers are dropped.
 */
package com.valvitor.syvitro.app.screens.settingsPasswordEdition;

import com.valvitor.syvitro.domain.RestClient;

/**
 * Sends the password change through the interactor.
 */
public class SettingsEditPasswordPresenter implements MVP.Presenter {

    private MVP.View mView;
    private final MVP.ModifyPasswordInteractor mInteractor = new ModifyPasswordInteractorImpl();

    public SettingsEditPasswordPresenter() {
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
    public void modifyPassword(RestClient restClient, String currentPass, String newPass, int errorViewId) {
        // Both passwords go out exactly as given, with no check or trimming in this presenter.
        mInteractor.sendNewPassword(restClient, currentPass, newPass);
    }

    @Override
    public void onPasswordChangeRequested(boolean success, int errorMessageId) {
        if (mView != null) mView.onPasswordModified(success, errorMessageId);
    }
}
