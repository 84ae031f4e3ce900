/*
 * Loads and saves the current user's settings through the REST API and reports every outcome on
 * the event bus as an OnUserSettingsLoaded event. Both calls share one callback factory, so
 * subscribers get the same event type whether settings were fetched or saved, with null settings
 * on failure.
 */
package com.valvitor.syvitro.domain.users.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.users.events.OnUserSettingsLoaded;
import com.valvitor.syvitro.domain.users.models.UserSettings;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class UserService implements IUserService {
    private static final String TAG = UserService.class.getSimpleName();

    @Override
    public void getSettingsAsync(String userId) {
        App.restClient.getApiService().getUserSettings(userId, getCallback("getSettingsAsync()"));
    }

    @Override
    public void saveSettingsAsync(UserSettings userSettings) {
        // The user id comes from the settings service rather than from the caller.
        App.restClient.getApiService().saveUserSettings(App.settingsService.getUserId(), userSettings, getCallback("saveSettingsAsync()"));
    }

    /**
     * method names the calling operation and is handed with TAG to BaseCallback.
     */
    private BaseCallback<UserSettings> getCallback(String method) {
        return new BaseCallback<UserSettings>(TAG, method) {
            @Override
            public void success(UserSettings settings, Response response) {
                eventBus.post(new OnUserSettingsLoaded(settings));
            }

            @Override
            public void failure(RetrofitError error) {
                // Base error handling runs before subscribers receive the null event.
                super.failure(error);
                eventBus.post(new OnUserSettingsLoaded(null));
            }
        };
    }
}
