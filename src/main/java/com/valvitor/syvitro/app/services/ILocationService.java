package com.valvitor.syvitro.app.services;

/**
 * Reloads the current location or switches it to a country code.
 */
public interface ILocationService {
    void reloadLocation();

    void changeLocation(String countryCode);
}
