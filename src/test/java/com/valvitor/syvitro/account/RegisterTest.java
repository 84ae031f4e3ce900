package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.RegisterBoxActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    private static void fill(Activity activity, String name, String email, String password) {
        ((EditText) activity.findViewById(R.id.frm_name)).setText(name);
        ((EditText) activity.findViewById(R.id.frm_email)).setText(email);
        ((EditText) activity.findViewById(R.id.frm_password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.frm_accept_policy)).setChecked(true);
        activity.findViewById(R.id.register_button).performClick();
    }

    @Test
    public void aNewUserIsRegisteredLoggedInAndTakenHome() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        fill(activity, "Marta", "marta@example.com", "secret3");

        Waits.until(activity::isFinishing);
        assertTrue(LoginService.isLogged());
        assertEquals("marta@example.com", App.settingsService.getEmail());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvalidEmailIsRefusedOnTheForm() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        fill(activity, "Marta", "marta", "secret3");

        assertEquals(activity.getString(R.string.error_input_empty_or_incorrect_email),
                ((TextInputLayout) activity.findViewById(R.id.frm_email_container)).getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRegisteredEmailIsRefusedByTheServer() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        fill(activity, "Ana", AccountSession.ANA, "secret3");

        TextInputLayout email = activity.findViewById(R.id.frm_email_container);
        Waits.until(() -> email.getError() != null);
        assertEquals(activity.getString(R.string.error_email_already_registered), email.getError().toString());
        assertFalse(LoginService.isLogged());
    }
}
