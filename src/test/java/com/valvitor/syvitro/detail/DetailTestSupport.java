package com.valvitor.syvitro.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.Waits;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the detail tests: a logged-in candidate, finding texts on screen and in dialogs. */
final class DetailTestSupport {

    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private DetailTestSupport() {
    }

    /** Starts the screen of the intent; close() ends it, so its models leave the event bus. */
    static <A extends Activity> A start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The user goes to another screen and comes back to this one. */
    static void comeBack(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) controller.pause().resume();
        }
    }

    /** The screen is turned: made anew, its view models kept. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A turn(A activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) return (A) controller.recreate().get();
        }
        throw new IllegalArgumentException("not started here");
    }

    /** Closes the dialogs left open (the app keeps one error dialog at a time, across tests too) and the screens. */
    static void close() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        Waits.idle();
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException | AssertionError e) {
                // already finished by the test
            }
        }
        controllers.clear();
    }

    /** The session the login would store (the backend does not check the token on these routes). */
    static void logIn(String userId, String candidateId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(SettingsService.SETTING_AUTH_TOKEN, "token-" + userId)
                .putString(SettingsService.SETTING_USER_ID, userId)
                .putString(SettingsService.SETTING_CANDIDATE_ID, candidateId).commit();
    }

    /** The view of the page (support fragment) whose arguments name the offer. */
    static View page(FragmentActivity activity, String argument, String offerId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && offerId.equals(fragment.getArguments().getString(argument))) {
                return fragment.getView();
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The next activity started (from any context), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
