package com.valvitor.syvitro.app.services;

/**
 * Marks the first start of the app and checks for an update.
 */
public interface IApplicationStarterService {
    void setApplicationStartedForFirstTime();

    boolean checkUpdateApplication();
}
