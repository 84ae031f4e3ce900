package com.valvitor.syvitro.domain.configurations;

import android.content.Context;

import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.configurations.entities.AvailableConfiguration;
import com.valvitor.syvitro.domain.configurations.entities.Configuration;

/**
 * Reads the version the stored portal configuration assigned to one configuration id.
 */
public abstract class AppConfiguration implements IAppConfiguration {

    private final int configurationId;
    private final Configuration storedConfiguration;

    public AppConfiguration(int configurationId, Context context) {
        this.configurationId = configurationId;
        this.storedConfiguration = StoredConfigurations.find(SettingsService.getInstance(context), configurationId);
    }

    public AvailableConfiguration getAvailableConfiguration() {
        return new AvailableConfiguration(configurationId, getAvailableVersions());
    }

    /**
     * True when a version was assigned and it is one this app knows.
     */
    public boolean isStoredConfigurationValid() {
        return storedConfiguration != null && getAvailableVersions().contains(storedConfiguration.versionId);
    }

    public int getAssignedVersionId() {
        return storedConfiguration != null ? storedConfiguration.versionId : 0;
    }
}
