package com.valvitor.syvitro.domain.users.services;

import com.valvitor.syvitro.domain.users.models.DeviceToken;

public interface IDeviceTokenService {
    /**
     * Registers the push token for its user; an invalid one is not sent.
     */
    void save(DeviceToken deviceToken);

    /**
     * Registers the token for the stored user.
     */
    void save(String deviceTokenId);
}
