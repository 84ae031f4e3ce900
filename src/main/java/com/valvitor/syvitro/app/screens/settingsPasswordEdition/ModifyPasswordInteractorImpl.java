/*
 * Sends the user's current and new password to the server and reports success or an error message
 * id to the bound presenter. A 403 Forbidden answer is read as a wrong current password. Any other
 * failure, including one with no HTTP response, gets the generic error message, and success passes
 * 0 as the message id.
 */
package com.valvitor.syvitro.app.screens.settingsPasswordEdition;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.domain.RestClient;

import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ModifyPasswordInteractorImpl implements MVP.ModifyPasswordInteractor {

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
    public void sendNewPassword(RestClient restClient, String currentPass, String newPass) {
        restClient.getApiServiceWithoutErrorHandler().changePassword(App.settingsService.getUserId(), currentPass, newPass, new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
                if (mPresenter != null) mPresenter.onPasswordChangeRequested(true, 0);
            }

            @Override
            public void failure(RetrofitError error) {
                // getResponse is null when no HTTP answer arrived, such as on a network failure,
                // hence the check before reading the status.
                boolean wrongCurrent = error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_FORBIDDEN;
                if (mPresenter != null) mPresenter.onPasswordChangeRequested(false,
                        wrongCurrent ? R.string.error_current_password_incorrect : R.string.an_unexpected_error_occurred);
            }
        });
    }
}
