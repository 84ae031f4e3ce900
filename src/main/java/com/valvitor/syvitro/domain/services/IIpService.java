package com.valvitor.syvitro.domain.services;

public interface IIpService {
    /**
     * Reads the device's current address; runs at once, without a network call.
     */
    void loadCurrentIp();

    String getCurrentIp();
}
