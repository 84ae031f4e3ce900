/*
 * Sends one notification switch change for the given user to the server and reports success or
 * failure to the bound presenter with the switch's button id. Settings returned on success are
 * stored locally before the presenter is told, and both callbacks skip a presenter that
 * cancelTasks has cleared.
 */
package com.valvitor.syvitro.app.screens.settings;

import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.users.models.UserSettings;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NotificationInteractorImpl extends BaseSettingsInteractor implements MVP.NotificationInteractor {

    @Override
    public void notifyChange(RestClient restClient, int userId, int idNotification, boolean state, String notificationName, final int buttonId) {
        restClient.getApiServiceWithoutErrorHandler().changeNotification(userId, idNotification, state, notificationName, new Callback<UserSettings>() {
            @Override
            public void success(UserSettings userSettings, Response response) {
                storeLocally(userSettings);
                if (mPresenter != null) mPresenter.onNotificationChangeRequestSuccess(buttonId);
            }

            @Override
            public void failure(RetrofitError error) {
                if (mPresenter != null) mPresenter.onNotificationChangeRequestFailure(buttonId);
            }
        });
    }
}
