package com.valvitor.syvitro.apps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Logs Ana in and opens screens, closing them after each test.
 */
final class AppsSession {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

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

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Waits for a dialog that shows the text. */
    static void waitForDialogSaying(String text) {
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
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
