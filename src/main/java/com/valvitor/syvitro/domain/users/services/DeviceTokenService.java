/*
 * Registers a device's push token with the API, tagged with the build's platform; nothing is
 * posted to listeners.
 */
package com.valvitor.syvitro.domain.users.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.BuildConfig;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.users.models.DeviceToken;

import retrofit.client.Response;

public class DeviceTokenService implements IDeviceTokenService {

    private static final String TAG = DeviceTokenService.class.getSimpleName();

    @Override
    public void save(DeviceToken deviceToken) {
        // A null or invalid token returns here, before any request is made.
        if (deviceToken == null || !deviceToken.isValid()) return;
        App.restClient.getApiService().saveDeviceToken(deviceToken.userId, deviceToken.token, BuildConfig.PLATFORM,
                new BaseCallback<String>(TAG, "save()") {
                    // Success is ignored, and failures go to the base handling.
                    @Override
                    public void success(String result, Response response) {
                    }
                });
    }

    @Override
    public void save(String deviceTokenId) {
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.userId = App.settingsService.getUserId();
        deviceToken.token = deviceTokenId;
        // Delegating sends this overload through the same null and validity check.
        save(deviceToken);
    }
}
