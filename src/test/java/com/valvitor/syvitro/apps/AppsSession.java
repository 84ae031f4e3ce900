/*
 * Shared setup for the apps tests, built on Screens: start points the running application at the
 * stub backend and returns that backend, and logIn asks for a token for a fixed account and waits
 * until LoginService reports a login. waitForDialogSaying and shows search the view tree of the
 * showing dialog for an exact text. MatchesTest calls start, then logIn, before each test.
 */
package com.valvitor.syvitro.apps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.Screens;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

/**
 * Logs Ana in and opens screens, closing them after each test.
 */
final class AppsSession extends Screens {

    /**
     * The private constructor leaves only the static methods as the way to use the class.
     */
    private AppsSession() {
    }

    static BackendServer start() {
        return TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    static void logIn() {
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", "ana@example.com");
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
    }

    /** Waits for a dialog that shows the text. */
    static void waitForDialogSaying(String text) {
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    /**
     * Depth-first search that returns true as soon as it finds a TextView whose text equals the
     * given text exactly. It checks the view itself first and then recurses into each child when
     * the view is a ViewGroup; any other view yields false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
