package com.syvitro.library.crosscutting.settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The library's settings, in the app's default shared preferences.
 */
public class SettingsServiceLib implements ISettingsServiceLib {

    public static final String SETTING_CAMPAIGN_INSTALLATION = "campaign_installation";

    private final Context context;

    public SettingsServiceLib(Context context) {
        this.context = context;
    }

    @Override
    public void storeCampaignInstallation(String referrer) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(SETTING_CAMPAIGN_INSTALLATION, referrer).apply();
    }
}
