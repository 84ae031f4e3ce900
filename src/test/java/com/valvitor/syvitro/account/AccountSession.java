package com.valvitor.syvitro.account;

import android.app.Activity;
import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Users of stubs/backend/data/users.json, logged in through the app's own AuthenticationService, and
 * the screens a test opens, closed after it (the bus outlives a test: a screen left resumed would
 * receive the next test's events).
 */
final class AccountSession {

    static final String ANA = "ana@example.com";
    static final String ANA_PASSWORD = "secret1";
    static final String LUIS = "luis@example.com";
    static final String LUIS_PASSWORD = "secret2";

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private AccountSession() {
    }

    static void logIn(String email, String password) {
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", email);
        AuthenticationService.getInstance().getAuthTokenAsync(email, password, "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** The screen goes behind another one and comes back; meanwhile runs while it is stopped. */
    static void awayAndBack(Activity screen, Runnable meanwhile) {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() != screen) continue;
            controller.pause().stop();
            meanwhile.run();
            controller.restart().resume();
        }
    }

    static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        OPEN.clear();
    }
}
