/*
 * Sends the candidate's new CV visibility to the server and reports the outcome to the bound
 * presenter with the id of the button that asked for it. On success the settings the server
 * returns are stored locally before the presenter is told. Both callbacks skip the presenter once
 * cancelTasks has cleared it.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.users.models.UserSettings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CVVisibilityInteractorImpl extends BaseSettingsInteractor implements MVP.CVVisibilityInteractor {

    @Override
    public void notifyVisibility(RestClient restClient, boolean visibility, final int buttonId) {
        restClient.getApiServiceWithoutErrorHandler().changeCVVisibility(App.settingsService.getCandidateId(), visibility, new Callback<UserSettings>() {
            @Override
            public void success(UserSettings userSettings, Response response) {
                storeLocally(userSettings);
                if (mPresenter != null) mPresenter.onCVVisibilityChangeRequestSuccess(buttonId);
            }

            @Override
            public void failure(RetrofitError error) {
                if (mPresenter != null) mPresenter.onCVVisibilityChangeRequestFailure(buttonId);
            }
        });
    }
}
