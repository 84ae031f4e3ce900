/*
 * Logs Ana in, then drives the add and update job experience forms against the test backend. It
 * checks the field errors of an empty save, a current job saved without an end date, and an update
 * of experience X1. curriculum() returns the backend's live JSON, so edits made before a form is
 * built change what the backend serves to it.
 */
package com.valvitor.syvitro.cv;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddJobExperienceActivity;
import com.valvitor.syvitro.app.activities.UpdateJobExperienceActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Adding and updating a job experience of the CV through its form, with the form's checks. */
@RunWith(RobolectricTestRunner.class)
public class JobExperienceFormTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
    }

    /**
     * Returns the live object, so add and addProperty on it change the backend state itself.
     */
    private JsonObject curriculum() {
        return backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("curriculum");
    }

    @Test
    public void anEmptyFormShowsItsErrorsUntilTheyAreCleared() {
        AddJobExperienceActivity form = Robolectric.buildActivity(AddJobExperienceActivity.class).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("Type the position", ((TextView) form.findViewById(R.id.form_job_position)).getError().toString());
        assertEquals("Type the company", ((TextView) form.findViewById(R.id.form_company)).getError().toString());
        assertFalse(form.isFinishing());
        // Called directly with null as its view argument; afterwards the company field has no
        // error.
        form.removeErrorMessages(null);
        assertNull(((TextView) form.findViewById(R.id.form_company)).getError());
    }

    @Test
    public void addsACurrentJobWithoutEndingDate() {
        // without an experience the CV is pending (status 1)
        curriculum().add("experiences", new JsonArray());
        // With the experiences array replaced by an empty one above, the backend now serves a CV
        // with no experience and status 1.
        curriculum().addProperty("statusId", 1);
        AddJobExperienceActivity form = Robolectric.buildActivity(AddJobExperienceActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.form_job_position)).setText("Developer");
        ((EditText) form.findViewById(R.id.form_company)).setText("Acme");
        ((CheckBox) form.findViewById(R.id.check_current_job)).setChecked(true);
        // Only a start date is picked, since the current-job box is checked.
        EducationFormTest.pickDate(form, R.id.frm_starting_date, 2015);
        form.findViewById(R.id.btn_save).performClick();
        Waits.until(form::isFinishing);
        // Index 0 is the new experience, as the array was emptied before the save.
        assertEquals("Acme", curriculum().getAsJsonArray("experiences").get(0).getAsJsonObject().get("companyName").getAsString());
        // an education and an experience make the CV complete
        assertEquals(2, curriculum().get("statusId").getAsInt());
    }

    @Test
    public void updatesTheJobExperienceItWasOpenedFor() {
        Intent intent = new Intent().putExtra(IntentExtrasService.EXTRA_JOB_EXPERIENCE_ID, "X1");
        UpdateJobExperienceActivity form = Robolectric.buildActivity(UpdateJobExperienceActivity.class, intent).setup().get();
        // getJobPosition returns the loaded value only once the backend's answer has filled the
        // form.
        Waits.until(() -> "Cashier".equals(form.getJobPosition()));
        ((EditText) form.findViewById(R.id.form_job_position)).setText("Head cashier");
        form.findViewById(R.id.btn_save).performClick();
        Waits.until(form::isFinishing);
        // The edited position is stored under position.value of the first experience, which is X1.
        assertEquals("Head cashier", curriculum().getAsJsonArray("experiences").get(0).getAsJsonObject()
                .getAsJsonObject("position").get("value").getAsString());
    }
}
