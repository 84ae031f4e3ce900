/*
 * Keeps two installation facts in the settings store: the first-run time, written once as epoch
 * milliseconds, and the campaign referrer.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;

import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

/**
 * Facts about this installation: when it first ran and the campaign it was installed from.
 */
public class DeviceService {

    public static final String SETTING_FIRST_RUN = "device_first_run_time";
    public static final String SETTING_INSTALLATION_CAMPAIGN = "installation_campaign";

    public static void tryCheckFirstRunning(Context context) {
        ISettingsService settings = SettingsService.getInstance(context);
        // Only the first call stores a time. Later runs find the key and keep the original value.
        if (!settings.contains(SETTING_FIRST_RUN)) {
            settings.storeParam(SETTING_FIRST_RUN, System.currentTimeMillis());
        }
    }

    public static void sendInstallationFromCampaign(Context context, String referrer) {
        // A null referrer is replaced before storing, and each call overwrites the previous value.
        SettingsService.getInstance(context).storeParam(SETTING_INSTALLATION_CAMPAIGN, referrer == null ? "" : referrer);
    }
}
