package com.valvitor.syvitro.account;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.Screens;
import com.valvitor.syvitro.testing.Waits;

/**
 * Users of stubs/backend/data/users.json, logged in through the app's own AuthenticationService, and
 * the screens a test opens, closed after it (the bus outlives a test: a screen left resumed would
 * receive the next test's events).
 */
final class AccountSession extends Screens {

    static final String ANA = "ana@example.com";
    static final String ANA_PASSWORD = "secret1";
    static final String LUIS = "luis@example.com";
    static final String LUIS_PASSWORD = "secret2";

    private AccountSession() {
    }

    static void logIn(String email, String password) {
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", email);
        AuthenticationService.getInstance().getAuthTokenAsync(email, password, "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
    }
}
