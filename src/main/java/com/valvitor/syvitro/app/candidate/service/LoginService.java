package com.valvitor.syvitro.app.candidate.service;

import com.valvitor.syvitro.App;

/**
 * A user is logged in while a session token and a candidate are stored.
 */
public class LoginService {

    public static boolean isLogged() {
        return App.settingsService != null && !App.settingsService.getAuthToken().isEmpty()
                && !App.settingsService.getCandidateId().isEmpty();
    }
}
