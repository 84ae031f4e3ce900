/*
 * Drives RegisterBoxActivity against the stub backend. fill types a name, email and password,
 * ticks the policy box and submits. The tests then check the login state, the stored email, the
 * screen started next and the field errors. One test continues from the new home screen through
 * the side menu to the curriculum editor and the education form. It then reads the saved education
 * back from the backend's state. tearDown calls AccountSession.closeAll after each test.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddEducationActivity;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.RegisterBoxActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.cv.EducationFormTest;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    /**
     * The policy box is ticked on every call, so any refusal these tests see comes from the email
     * check on the form or from the server.
     */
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

        // Registration waits on the server, so the assertions run only once the screen is
        // finishing.
        Waits.until(activity::isFinishing);
        assertTrue(LoginService.isLogged());
        assertEquals("marta@example.com", App.settingsService.getEmail());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewUserAddsAnEducationToTheCvFromTheSideMenu() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        fill(activity, "Marta", "marta@example.com", "secret3");
        Waits.until(activity::isFinishing);
        // Each screen the app starts is opened through AccountSession from the intent the previous
        // screen started, from home to editor to education form.
        HomeActivity home = AccountSession.open(HomeActivity.class, shadowOf(activity).getNextStartedActivity());
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_item_my_resume, 0);
        Activity editor = AccountSession.open(EditCurriculumActivity.class, shadowOf(home).getNextStartedActivity());

        editor.findViewById(R.id.btn_add_education).performClick();
        Activity form = AccountSession.open(AddEducationActivity.class, shadowOf(editor).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.form_institution)).setText("Lakeside College");
        ((Spinner) form.findViewById(R.id.spinner_study_level)).setSelection(2);
        ((Spinner) form.findViewById(R.id.spinner_study_status)).setSelection(1);
        // The date helper is shared with EducationFormTest, and only a year is passed for each
        // date.
        EducationFormTest.pickDate(form, R.id.frm_starting_date, 2004);
        EducationFormTest.pickDate(form, R.id.frm_ending_date, 2008);
        form.findViewById(R.id.btn_save).performClick();

        // The form finishes once its save is done, after which the backend's state holds the
        // education.
        Waits.until(form::isFinishing);
        // The new user is expected at index 2 of the backend's users, so this index depends on how
        // many users the stub starts with.
        JsonObject cv = backend.state().array("users").get(2).getAsJsonObject().getAsJsonObject("curriculum");
        assertEquals("Lakeside College", cv.getAsJsonArray("educations").get(0).getAsJsonObject().get("institution").getAsString());
    }

    @Test
    public void anInvalidEmailIsRefusedOnTheForm() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        fill(activity, "Marta", "marta", "secret3");

        // The error is read straight after the click without waiting, so the malformed address is
        // refused on the form before any request.
        assertEquals(activity.getString(R.string.error_input_empty_or_incorrect_email),
                ((TextInputLayout) activity.findViewById(R.id.frm_email_container)).getError().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRegisteredEmailIsRefusedByTheServer() {
        RegisterBoxActivity activity = AccountSession.open(RegisterBoxActivity.class);
        // AccountSession.ANA is already registered, so this submission passes the form checks and
        // is refused by the server instead.
        fill(activity, "Ana", AccountSession.ANA, "secret3");

        TextInputLayout email = activity.findViewById(R.id.frm_email_container);
        // The server's answer arrives later, so the error is awaited before it is compared.
        Waits.until(() -> email.getError() != null);
        assertEquals(activity.getString(R.string.error_email_already_registered), email.getError().toString());
        assertFalse(LoginService.isLogged());
    }
}
