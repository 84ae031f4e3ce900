/*
 * Answers whether a numbered configuration is on by looking it up in the settings service's stored
 * configurations.
 */
package com.valvitor.syvitro.app.core.resolvers;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.configurations.StoredConfigurations;
import com.valvitor.syvitro.domain.configurations.entities.Configuration;

/**
 * A feature is enabled when the stored portal configuration has it enabled.
 */
public class ConfigurationEnabled implements IConfigurationEnabled {

    /**
     * An id with no stored configuration counts as disabled rather than failing.
     */
    public static boolean isEnabled(int configuration) {
        Configuration stored = StoredConfigurations.find(App.settingsService, configuration);
        return stored != null && stored.enabled;
    }

    @Override
    public boolean isEnabled(Integer configuration) {
        return isEnabled(configuration.intValue());
    }
}
