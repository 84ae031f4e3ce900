package com.valvitor.syvitro.domain.users.events;

import com.valvitor.syvitro.domain.users.models.UserSettings;

/**
 * The user's settings arrived from the API (null settings: the request failed).
 */
public class OnUserSettingsLoaded {
    public final UserSettings settings;

    public OnUserSettingsLoaded(UserSettings settings) {
        this.settings = settings;
    }

    public boolean isValid() {
        return settings != null && settings.isValid();
    }
}
