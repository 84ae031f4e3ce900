/*
 * Tests SettingsActivity for a logged-in user against the stub backend. openLoggedIn logs in,
 * opens the screen and waits for it to load. answer clicks a button in the latest dialog by its
 * label, and serverSettings reads one user's settings from the backend's state. The tests toggle
 * the notification and CV-visibility switches and wait for the server copy to follow, or for a
 * refused change to flip its switch back. They also cover deleting the CV, changing portal,
 * logging out, and the message shown after a password change.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ChangePortalActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.screens.settings.SettingsActivity;
import com.valvitor.syvitro.crosscutting.customViews.ButtonSwitch;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    /** Opens settings once the delayed load has built the switches. */
    private SettingsActivity openLoggedIn(String email, String password) {
        AccountSession.logIn(email, password);
        SettingsActivity activity = AccountSession.open(SettingsActivity.class);
        // Idling the main looper for 300 ms lets the delayed load run, and a non-empty version
        // text is then taken as the sign that loading finished.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Waits.until(() -> ((TextView) activity.findViewById(R.id.version_tev)).length() > 0);
        return activity;
    }

    /** Clicks the button of the shown dialog that reads text. */
    private static void answer(String text) {
        // Only the most recent dialog is searched, so the click that shows it must come right
        // before.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        clickButton(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Searches the view tree depth first and clicks the first Button whose label matches exactly,
     * returning performClick's result. It returns false when no button matches, a result that
     * answer ignores.
     */
    private static boolean clickButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickButton(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Matches users on their "userId" string and returns null for an unknown id, so callers
     * chaining on the result would then throw a NullPointerException.
     */
    private JsonObject serverSettings(String userId) {
        for (Object user : backend.state().array("users")) {
            JsonObject u = (JsonObject) user;
            if (u.get("userId").getAsString().equals(userId)) return u.getAsJsonObject("settings");
        }
        return null;
    }

    @Test
    public void loadsTheUsersSettingsAndSendsANotificationAndAVisibilityChange() {
        SettingsActivity activity = openLoggedIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        ButtonSwitch recent = activity.findViewById(R.id.recent_bsw);
        ButtonSwitch cv = activity.findViewById(R.id.cv_visibility_bsw);
        // As loaded for AccountSession.ANA, the CV switch starts on and the recent-searches switch
        // starts off; the clicks below flip each in turn.
        assertTrue(cv.isChecked());
        assertFalse(recent.isChecked());

        recent.performClick();

        // The wait polls the backend's notifications.recentSearches.enabled value until the switch
        // change has reached the server.
        Waits.until(() -> serverSettings("101").getAsJsonObject("notifications")
                .getAsJsonObject("recentSearches").get("enabled").getAsBoolean());
        assertTrue(recent.isChecked());

        cv.performClick();
        Waits.until(() -> !serverSettings("101").get("cvVisible").getAsBoolean());
        assertFalse(cv.isChecked());
    }

    @Test
    public void aRefusedChangeRevertsItsSwitch() {
        // without a CV the server refuses to make it visible
        backend.state().array("users").get(1).getAsJsonObject().remove("curriculum");
        // Index 1 of the users is the account logged in here as AccountSession.LUIS, whose
        // settings are read back under user id "102".
        SettingsActivity activity = openLoggedIn(AccountSession.LUIS, AccountSession.LUIS_PASSWORD);
        ButtonSwitch cv = activity.findViewById(R.id.cv_visibility_bsw);

        cv.performClick();
        // The switch flips at once on the click, before the server answers; the refusal then turns
        // it back off.
        assertTrue(cv.isChecked());

        Waits.until(() -> !cv.isChecked());
        assertFalse(serverSettings("102").get("cvVisible").getAsBoolean());
    }

    @Test
    public void deletingTheCvAfterConfirmationLogsOut() {
        SettingsActivity activity = openLoggedIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        activity.findViewById(R.id.delete_cv_container).performClick();
        // The confirmation dialog is answered with the platform's OK label, which answer matches
        // against button text.
        answer(activity.getString(android.R.string.ok));

        // Deletion ends with a logout, so waiting on isLogged covers the whole delete request.
        Waits.until(() -> !LoginService.isLogged());
        // an empty, pending CV takes the deleted one's place
        JsonObject ana = (JsonObject) backend.state().array("users").get(0);
        assertEquals(1, ana.getAsJsonObject("curriculum").get("statusId").getAsInt());
        // The candidate's curriculumId must point at the replacement CV, not at the deleted one.
        assertEquals(ana.getAsJsonObject("curriculum").get("id"), ana.getAsJsonObject("candidate").get("curriculumId"));
    }

    @Test
    public void changingPortalWarnsOfTheLogout() {
        SettingsActivity activity = openLoggedIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        activity.findViewById(R.id.change_portal_container).performClick();
        // No wait follows, because the portal screen is started and settings finishes directly on
        // the dialog's yes.
        answer(activity.getString(R.string.yes));

        assertEquals(ChangePortalActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutFromSettings() {
        SettingsActivity activity = openLoggedIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        // Logout is checked without waiting, so it must take effect synchronously on the click.
        activity.findViewById(R.id.logout_container).performClick();

        assertFalse(LoginService.isLogged());
    }

    @Test
    public void aSavedPasswordIsConfirmedOnTheReturn() {
        SettingsActivity activity = openLoggedIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        activity.findViewById(R.id.modify_password_container).performClick();
        Intent editor = shadowOf(activity).getNextStartedActivity();
        AccountSession.awayAndBack(activity, () -> shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, null));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is the first child of the first view under the dialog's content frame, so
        // this lookup depends on the dialog's layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.password_modified_ok), ((TextView) content.getChildAt(0)).getText().toString());
    }
}
