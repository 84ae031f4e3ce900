/*
 * Robolectric tests for the personal info form: the mail verification popup, saving the main
 * fields, loading and saving phones, identification and birthday, and the check that a name is
 * required. Each test logs in through CvSession in setUp and opens the form through open, which
 * waits until the stored name fills the name field, so the asynchronous load is over before any
 * field is read or changed. Saved values are checked in the stub backend's stored user and, where
 * the form returns a result, in its result intent.
 */
package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalViewModel;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the personal info (with phones, identification and birthday), and the mail-verification popup shown the first time. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    /**
     * Stub backend from the login; its first user record is where saved personal data is checked.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
    }

    /**
     * Builds the form from the caller's intent, so each test picks its extras, and blocks until
     * the stored name is shown.
     */
    private static EditPersonalInfoActivity open(Intent intent) {
        EditPersonalInfoActivity form = Robolectric.buildActivity(EditPersonalInfoActivity.class, intent).setup().get();
        Waits.until(() -> "Ana".equals(((EditText) form.findViewById(R.id.frm_name)).getText().toString()));
        return form;
    }

    @Test
    public void showsTheMailVerificationPopupToAnUnverifiedUser() {
        // Stores the user as unverified; together with the extra below this is the case that shows
        // the popup.
        App.settingsService.storeParam("com.valvitor.syvitro.SETTING_USER_MAIL_VERIFIED", false);
        // The extra carries the address the popup reports as the one the verification was sent to.
        EditPersonalInfoActivity form = open(new Intent().putExtra(EditPersonalInfoActivity.ARG_SHOULD_SHOW_FIRST_MAIL_POPUP, "ana@example.com"));
        View popup = form.findViewById(R.id.personal_info_verify_mail_popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertTrue(((TextView) form.findViewById(R.id.mail_verification_sent_to)).getText().toString().contains("ana@example.com"));
        // While the popup covers the form the surname field has no focus; closing the popup hides
        // it and moves focus there.
        assertFalse(form.findViewById(R.id.frm_surname).hasFocus());
        form.findViewById(R.id.mail_verification_close).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        assertTrue(form.findViewById(R.id.frm_surname).hasFocus());
    }

    @Test
    public void savesThePersonalInfoAndHandsItBack() {
        EditPersonalInfoActivity form = open(new Intent());
        // Without the popup extra the popup stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.personal_info_verify_mail_popup).getVisibility());
        ((EditText) form.findViewById(R.id.frm_surname)).setText("Reyes Luna");
        ((EditText) form.findViewById(R.id.frm_desired_position)).setText("Developer");
        form.findViewById(R.id.btn_submit).performClick();
        Waits.until(form::isFinishing);
        // A successful save finishes the form with result code 111 and the edited data as a
        // serializable extra named candidate.
        assertEquals(111, shadowOf(form).getResultCode());
        PersonalViewModel personal = (PersonalViewModel) shadowOf(form).getResultIntent().getSerializableExtra("candidate");
        assertEquals("Developer", personal.desiredPosition);
        // A substring check on the user's JSON is enough to show the new surname reached the
        // backend.
        assertTrue(backend.state().array("users").get(0).toString().contains("Reyes Luna"));
    }

    @Test
    public void loadsAndSavesPhonesIdentificationAndBirthday() {
        EditPersonalInfoActivity form = open(new Intent());
        Spinner types = form.findViewById(R.id.spinner_identification_type);
        // The first phone prefix and the four identification types arrive separately, so the wait
        // needs both before reading.
        Waits.until(() -> "+61".equals(((Button) form.findViewById(R.id.prefix_button1)).getText().toString()) && types.getCount() == 4);
        assertEquals("0400 111 222", ((EditText) form.findViewById(R.id.frm_phone_1)).getText().toString());
        assertEquals("Passport", types.getSelectedItem().toString());
        // The identification number field's hint follows the selected identification type.
        assertEquals("Passport", ((EditText) form.findViewById(R.id.frm_identification_number)).getHint().toString());
        assertEquals("14/05/1990", ((EditText) form.findViewById(R.id.frm_birthday)).getText().toString());
        // Ana has no second phone: its fields hide behind the add row
        assertFalse(form.findViewById(R.id.frm_phone_2).isShown());
        // The add row's first child holds its label.
        assertEquals("Add phone", ((TextView) ((ViewGroup) form.findViewById(R.id.frm_add_phone_2)).getChildAt(0)).getText().toString());
        // Clicking the add row reveals the second phone field and its prefix button.
        form.findViewById(R.id.frm_add_phone_2).performClick();
        assertTrue(form.findViewById(R.id.frm_phone_2).isShown() && form.findViewById(R.id.prefix_button2).isShown());
        ((EditText) form.findViewById(R.id.frm_phone_2)).setText("020 7946 0000");
        form.findViewById(R.id.prefix_button2).performClick();
        // The prefix picker is an alert dialog list; item 3 is shown as +44 and saved as prefix id
        // 4, as the checks below require.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("+44", ((Button) form.findViewById(R.id.prefix_button2)).getText().toString());
        // Identification type index 3 is saved as identificationTypeId 3.
        types.setSelection(3);
        ((EditText) form.findViewById(R.id.frm_identification_number)).setText("X123");
        // Reuses the education tests' helper to pick a date in 1991 through the calendar icon.
        EducationFormTest.pickDate(form, R.id.ico_calendar, 1991);
        form.findViewById(R.id.btn_submit).performClick();
        Waits.until(form::isFinishing);
        String saved = backend.state().array("users").get(0).getAsJsonObject().get("candidate").toString();
        // Each fragment must appear in the saved candidate JSON; the untouched first phone and its
        // prefix id 1 show loaded values are sent back as well as edited ones. The fragment is
        // passed as the message so a failure names the missing one.
        for (String field : new String[] {"\"phone2\":\"020 7946 0000\"", "\"phonePrefix2Id\":4", "\"phone1\":\"0400 111 222\"",
                "\"phonePrefix1Id\":1", "\"identificationTypeId\":3", "\"identificationNumber\":\"X123\"", "1991"}) {
            assertTrue(field, saved.contains(field));
        }
    }

    @Test
    public void aFormWithoutNameIsNotSavedAndBackStillAnswersOk() {
        EditPersonalInfoActivity form = open(new Intent());
        ((EditText) form.findViewById(R.id.frm_name)).setText("");
        form.findViewById(R.id.btn_submit).performClick();
        // An empty name sets an error on the field and the form stays open.
        assertEquals("Type your name", ((EditText) form.findViewById(R.id.frm_name)).getError().toString());
        assertFalse(form.isFinishing());
        form.onBackPressed();
        // Pressing back after the refused save still answers RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
