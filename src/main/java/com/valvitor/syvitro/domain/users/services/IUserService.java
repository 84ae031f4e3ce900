package com.valvitor.syvitro.domain.users.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.domain.users.models.UserSettings;

/**
 * The user's settings, read and saved through the API; results come as OnUserSettingsLoaded.
 */
public interface IUserService extends IEventEmitter {
    void getSettingsAsync(String userId);

    void saveSettingsAsync(UserSettings userSettings);
}
