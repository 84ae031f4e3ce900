package com.syvitro.library.crosscutting.settings;

public interface ISettingsServiceLib {
    void storeCampaignInstallation(String referrer);
}
