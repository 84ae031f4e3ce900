package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the personal info, and the mail-verification popup shown the first time. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
    }

    private static EditPersonalInfoActivity open(Intent intent) {
        EditPersonalInfoActivity form = Robolectric.buildActivity(EditPersonalInfoActivity.class, intent).setup().get();
        Waits.until(() -> "Ana".equals(((EditText) form.findViewById(R.id.frm_name)).getText().toString()));
        return form;
    }

    @Test
    public void showsTheMailVerificationPopupToAnUnverifiedUser() {
        App.settingsService.storeParam("com.valvitor.syvitro.SETTING_USER_MAIL_VERIFIED", false);
        EditPersonalInfoActivity form = open(new Intent().putExtra(EditPersonalInfoActivity.ARG_SHOULD_SHOW_FIRST_MAIL_POPUP, "ana@example.com"));
        View popup = form.findViewById(R.id.personal_info_verify_mail_popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertTrue(((TextView) form.findViewById(R.id.mail_verification_sent_to)).getText().toString().contains("ana@example.com"));
        assertFalse(form.findViewById(R.id.frm_surname).hasFocus());
        form.findViewById(R.id.mail_verification_close).performClick();
        assertEquals(View.GONE, popup.getVisibility());
        assertTrue(form.findViewById(R.id.frm_surname).hasFocus());
    }

    @Test
    public void savesThePersonalInfoAndHandsItBack() {
        EditPersonalInfoActivity form = open(new Intent());
        assertEquals(View.GONE, form.findViewById(R.id.personal_info_verify_mail_popup).getVisibility());
        ((EditText) form.findViewById(R.id.frm_surname)).setText("Reyes Luna");
        ((EditText) form.findViewById(R.id.frm_desired_position)).setText("Developer");
        form.findViewById(R.id.btn_submit).performClick();
        Waits.until(form::isFinishing);
        assertEquals(111, shadowOf(form).getResultCode());
        PersonalViewModel personal = (PersonalViewModel) shadowOf(form).getResultIntent().getSerializableExtra("candidate");
        assertEquals("Developer", personal.desiredPosition);
        assertTrue(backend.state().array("users").get(0).toString().contains("Reyes Luna"));
    }

    @Test
    public void aFormWithoutNameIsNotSavedAndBackStillAnswersOk() {
        EditPersonalInfoActivity form = open(new Intent());
        ((EditText) form.findViewById(R.id.frm_name)).setText("");
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("Type your name", ((EditText) form.findViewById(R.id.frm_name)).getError().toString());
        assertFalse(form.isFinishing());
        form.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
