/*
 * Sends a new e-mail address for the current user to the server and reports the outcome to the
 * bound presenter together with that address. Failures are mapped to a message: a 409 Conflict
 * answer means the address is already registered, and any other failure gets the generic message.
 * This includes one with no HTTP response at all.
 */
package com.valvitor.syvitro.app.screens.settingsEmailEdition;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.RestClient;

import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ModifyEmailInteractorImpl implements MVP.ModifyEmailInteractor {

    private MVP.Presenter mPresenter;

    @Override
    public void bindPresenter(MVP.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void cancelTasks() {
        mPresenter = null;
    }

    @Override
    public void sendNewEmail(RestClient restClient, final String newEmail) {
        restClient.getApiServiceWithoutErrorHandler().changeEmail(App.settingsService.getUserId(), newEmail, new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                // On success 0 is passed in place of a message id.
                if (mPresenter != null) mPresenter.onEmailChangeRequested(true, 0, newEmail);
            }

            @Override
            public void failure(RetrofitError error) {
                boolean inUse = error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_CONFLICT;
                if (mPresenter != null) mPresenter.onEmailChangeRequested(false,
                        inUse ? R.string.error_email_already_registered : R.string.an_unexpected_error_occurred, newEmail);
            }
        });
    }
}
