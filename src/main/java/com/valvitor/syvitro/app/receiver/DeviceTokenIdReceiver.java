/*
 * Handles a broadcast by saving the stored user id together with the stored device token through
 * DeviceTokenService; the contents of the received intent are not read.
 */
package com.valvitor.syvitro.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.users.models.DeviceToken;
import com.valvitor.syvitro.domain.users.services.DeviceTokenService;
import com.valvitor.syvitro.domain.users.services.IDeviceTokenService;

public class DeviceTokenIdReceiver extends WakefulBroadcastReceiver {

    IDeviceTokenService deviceTokenIdService;
    @Override
    public void onReceive(Context context, Intent intent) {   Log.i("DEVICE_TOKEN", "DeviceTokenIdReceiver::onReceive");
                // A new service is created on every broadcast; the field only keeps the most
                // recent one.
                deviceTokenIdService = new DeviceTokenService();
                deviceTokenIdService.save(getDeviceTokenIdCredential());
    }

    private DeviceToken getDeviceTokenIdCredential() {
        // Both values are read from settings when the broadcast arrives, so whatever token is
        // stored at that moment is the one saved.
        DeviceToken deviceToken = new DeviceToken();
        deviceToken.userId = App.settingsService.getUserId();
        deviceToken.token = App.settingsService.getDeviceTokenId();

        return deviceToken;
    }
}
