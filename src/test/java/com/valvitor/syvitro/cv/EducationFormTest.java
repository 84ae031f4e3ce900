/*
 * Logs Ana in, then drives the add and update education forms by filling fields, spinners and
 * dates and tapping save. On invalid input the tests check the field errors; on valid input they
 * check the backend's stored educations. pickDate, which JobExperienceFormTest also uses, opens
 * the picker on a date input, sets a date and confirms it. error returns a TextView's error text,
 * or null when it has none.
 */
package com.valvitor.syvitro.cv;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddEducationActivity;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.UpdateEducationActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding and updating an education of the CV through its form, with the form's validation. */
@RunWith(RobolectricTestRunner.class)
public class EducationFormTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
    }

    /**
     * Clicking the input opens a DatePickerDialog, taken as Robolectric's latest dialog.
     * DatePicker months start at 0, so this sets 15 January of the year. Waits.idle lets the date
     * reach the form before the caller continues.
     */
    public static void pickDate(android.app.Activity form, int inputId, int year) {
        form.findViewById(inputId).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, 0, 15);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Waits.idle();
    }

    private static String error(android.app.Activity form, int id) {
        CharSequence error = ((TextView) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void anEmptyFormShowsEveryErrorAndSavesNothing() {
        AddEducationActivity form = Robolectric.buildActivity(AddEducationActivity.class).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("Type the institution", error(form, R.id.form_institution));
        assertEquals("Choose a start date, not after today", error(form, R.id.frm_starting_date));
        assertEquals("Choose an end date, not after today", error(form, R.id.frm_ending_date));
        // The spinner's error is set on its selected view rather than on the spinner.
        assertEquals("Choose the level of your studies",
                ((TextView) ((Spinner) form.findViewById(R.id.spinner_study_level)).getSelectedView()).getError().toString());
        // When any check fails the form stays open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void aUniversityDegreeNeedsASpecializationFromTheList() {
        AddEducationActivity form = Robolectric.buildActivity(AddEducationActivity.class).setup().get();
        ((Spinner) form.findViewById(R.id.spinner_study_level)).setSelection(4);
        ((EditText) form.findViewById(R.id.form_specialization)).setText("Astrology");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("Choose a specialization from the list", error(form, R.id.form_specialization));
    }

    @Test
    public void addsAValidEducationAndReturnsToTheEditor() {
        AddEducationActivity form = Robolectric.buildActivity(AddEducationActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.form_institution)).setText("Lakeside College");
        ((Spinner) form.findViewById(R.id.spinner_study_level)).setSelection(2);
        ((Spinner) form.findViewById(R.id.spinner_study_status)).setSelection(1);
        pickDate(form, R.id.frm_starting_date, 2004);
        pickDate(form, R.id.frm_ending_date, 2008);
        form.findViewById(R.id.btn_save).performClick();
        // Saving completes asynchronously, so the test waits for the form to finish before looking
        // for the activity it started.
        Waits.until(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(EditCurriculumActivity.class.getName(), next.getComponent().getClassName());
        // Ana starts with one education, so a successful save leaves two.
        assertEquals(2, backend.state().array("users").get(0).getAsJsonObject()
                .getAsJsonObject("curriculum").getAsJsonArray("educations").size());
    }

    @Test
    public void updatesTheEducationItWasOpenedFor() {
        Intent intent = new Intent().putExtra(IntentExtrasService.EXTRA_FORMATION_ID, "E1");
        UpdateEducationActivity form = Robolectric.buildActivity(UpdateEducationActivity.class, intent).setup().get();
        // Fields are filled from the backend after setup, so the test waits for the loaded
        // institution before reading or editing.
        Waits.until(() -> "Riverton University".equals(((EditText) form.findViewById(R.id.form_institution)).getText().toString()));
        assertEquals("Computer science", ((EditText) form.findViewById(R.id.form_specialization)).getText().toString());
        ((EditText) form.findViewById(R.id.form_institution)).setText("Riverton State University");
        form.findViewById(R.id.btn_save).performClick();
        Waits.until(form::isFinishing);
        // The specialization loaded for E1 passes the list check, so no error is set.
        assertNull(error(form, R.id.form_specialization));
        // Searches the whole user JSON for the new name instead of reading one field.
        assertTrue(backend.state().array("users").get(0).toString().contains("Riverton State University"));
    }
}
