/*
 * Fetches the user's settings from the server, stores the answer locally and marks the settings as
 * retrieved before notifying the bound presenter. A failure notifies the presenter in the same
 * way, so the screen is never left waiting.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.users.models.UserSettings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GetUserSettingsInteractorImpl extends BaseSettingsInteractor implements MVP.GetUserSettingsInteractor {

    @Override
    public void retrieveSettings(RestClient restClient) {
        restClient.getApiServiceWithoutErrorHandler().getUserSettings(App.settingsService.getUserId(), new Callback<UserSettings>() {
            @Override
            public void success(UserSettings userSettings, Response response) {
                storeLocally(userSettings);
                // Set only on success, so a failed fetch leaves the app-wide flag as it was.
                App.userSettingsAlreadyRetrieved = true;
                if (mPresenter != null) mPresenter.onUserSettingsRetrieved();
            }

            @Override
            public void failure(RetrofitError error) {
                // The screen is still built, from whatever copy is stored locally.
                if (mPresenter != null) mPresenter.onUserSettingsRetrieved();
            }
        });
    }
}
