/*
 * Checks the settings screens that change the login email and the password against a local
 * backend, with Ana logged in before each test. Success shows as the screen finishing with
 * RESULT_OK. Refusals show as error text on the TextInputLayout of the field concerned, whether a
 * form check set it or the server's reply did.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.settingsEmailEdition.SettingsEditEmailActivity;
import com.valvitor.syvitro.app.screens.settingsPasswordEdition.SettingsEditPasswordActivity;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmailAndPasswordTest {

    @After
    public void tearDown() {
        // Closes every screen opened through AccountSession.open.
        AccountSession.closeAll();
    }

    @Before
    public void setUp() {
        // The backend is pointed first because logIn authenticates against it.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
    }

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns null while no error is shown, which the waits below poll for.
     */
    private static CharSequence error(Activity activity, int id) {
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    @Test
    public void changesTheLoginEmail() {
        SettingsEditEmailActivity activity = AccountSession.open(SettingsEditEmailActivity.class);
        fill(activity, R.id.new_email_edt, "ana.reyes@example.com");
        fill(activity, R.id.repeat_new_email, "ana.reyes@example.com");
        activity.findViewById(R.id.modify_email_btn).performClick();

        // Saving is asynchronous, and the screen finishes only once the server has answered.
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The new email is also stored locally through the settings service.
        assertEquals("ana.reyes@example.com", App.settingsService.getEmail());
    }

    @Test
    public void anInvalidEmailIsRefusedOnTheForm() {
        SettingsEditEmailActivity activity = AccountSession.open(SettingsEditEmailActivity.class);
        fill(activity, R.id.new_email_edt, "ana.reyes");
        fill(activity, R.id.repeat_new_email, "ana.reyes");
        activity.findViewById(R.id.modify_email_btn).performClick();

        // A badly formed email is refused on the form itself: the error is asserted right after
        // the click, without waiting, and the screen stays open.
        assertEquals(activity.getString(R.string.error_input_empty_or_incorrect_email), error(activity, R.id.new_email_til).toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void changesThePassword() {
        SettingsEditPasswordActivity activity = AccountSession.open(SettingsEditPasswordActivity.class);
        // The current password must match the one used to log in.
        fill(activity, R.id.current_pasword_edt, AccountSession.ANA_PASSWORD);
        fill(activity, R.id.new_password_edt, "newsecret9");
        fill(activity, R.id.new_password_repeat_edt, "newsecret9");
        activity.findViewById(R.id.modify_password_btn).performClick();

        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongCurrentPasswordIsShownOnItsField() {
        SettingsEditPasswordActivity activity = AccountSession.open(SettingsEditPasswordActivity.class);
        fill(activity, R.id.current_pasword_edt, "not-my-password");
        fill(activity, R.id.new_password_edt, "newsecret9");
        fill(activity, R.id.new_password_repeat_edt, "newsecret9");
        activity.findViewById(R.id.modify_password_btn).performClick();

        // The server rejects the wrong current password, and its error lands on the
        // current-password field.
        Waits.until(() -> error(activity, R.id.til_current_pass) != null);
        assertEquals(activity.getString(R.string.error_current_password_incorrect), error(activity, R.id.til_current_pass).toString());
    }

    @Test
    public void aPasswordAgainstTheServerRulesShowsTheServerReason() {
        SettingsEditPasswordActivity activity = AccountSession.open(SettingsEditPasswordActivity.class);
        fill(activity, R.id.current_pasword_edt, AccountSession.ANA_PASSWORD);
        // "short" is entered identically in both new-password fields, and the server rejects it.
        // Its reason appears word for word on the new-password field.
        fill(activity, R.id.new_password_edt, "short");
        fill(activity, R.id.new_password_repeat_edt, "short");
        activity.findViewById(R.id.modify_password_btn).performClick();

        Waits.until(() -> error(activity, R.id.til_new_pass) != null);
        assertEquals("The password needs at least 6 characters and a number", error(activity, R.id.til_new_pass).toString());
    }
}
