/*
 * Keeps the server's configurations as one JSON array in settings. store replaces the whole list,
 * and find parses it again on every call to pick one entry by id.
 */
package com.valvitor.syvitro.domain.configurations;

import com.google.gson.Gson;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.domain.configurations.entities.Configuration;

import java.util.List;

/**
 * The configurations of the stored portal configuration, kept as JSON under "portal_configurations".
 */
public class StoredConfigurations {

    public static final String SETTING_CONFIGURATIONS = "portal_configurations";

    public static void store(ISettingsService settings, List<Configuration> configurations) {
        settings.storeParam(SETTING_CONFIGURATIONS, new Gson().toJson(configurations));
    }

    public static Configuration find(ISettingsService settings, int configurationId) {
        // A null settings service or an empty stored string counts as nothing stored, so the
        // result is null.
        String json = settings == null ? "" : settings.getStoredParamString(SETTING_CONFIGURATIONS);
        if (json.isEmpty()) return null;
        // Gson returns null for the JSON text null, which is why the check below exists.
        Configuration[] configurations = new Gson().fromJson(json, Configuration[].class);
        if (configurations == null) return null;
        for (Configuration configuration : configurations) {
            // Null elements are skipped, and if ids repeat, the first match wins.
            if (configuration != null && configuration.configurationId == configurationId) return configuration;
        }
        return null;
    }
}
