/*
 * Drives the contact screen against a local backend and checks the messages that backend stores,
 * read back by received(). The tests cover a logged-in sender, a logged-out sender who must first
 * accept the policy on ConditionsActivity, form validation, and the company-claim variant. setUp
 * points the app at the backend before each test, and tearDown closes every screen the test
 * opened.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ConditionsActivity;
import com.valvitor.syvitro.app.screens.contact.ContactActivity;
import com.valvitor.syvitro.crosscutting.customViews.DropDownDialog;
import com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.backend.BackendServer;
import stubs.backend.routes.AccountRoutes;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    /**
     * Kept so that received() can read this test's backend state.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Closes the screens opened through AccountSession.open, including ConditionsActivity in
        // the policy test.
        AccountSession.closeAll();
    }

    /**
     * The JSON bodies of the contact requests the backend has stored so far.
     */
    private List<JsonObject> received() {
        return AccountRoutes.contactMessages(backend.state());
    }

    /**
     * Fills in and submits the form. subjectPosition indexes the dropdown items, and the refusal
     * test uses position 0 as no subject chosen.
     */
    private static void write(Activity activity, int subjectPosition, String message) {
        DropDownDialog subject = activity.findViewById(R.id.contact_spinner_subject);
        // Subjects load asynchronously, so this waits for more than one item before selecting by
        // position.
        Waits.until(() -> subject.getItems().size() > 1);
        subject.setSelection(subjectPosition);
        ((EditText) activity.findViewById(R.id.contact_message)).setText(message);
        activity.findViewById(R.id.contact_send_btn).performClick();
    }

    @Test
    public void aLoggedInUserSendsWithTheStoredEmail() {
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        ContactActivity activity = AccountSession.open(ContactActivity.class);
        // Logged-in users get no email field, yet the stored email is still sent, as asserted
        // below.
        assertEquals(View.GONE, activity.findViewById(R.id.contact_email_container).getVisibility());

        write(activity, 3, "The search is great");

        Waits.until(() -> received().size() == 1);
        JsonObject message = received().get(0);
        // The sender fields are expected to come from the logged-in account: Ana's email and
        // candidate id C101.
        assertEquals(AccountSession.ANA, message.get("email").getAsString());
        assertEquals("C101", message.get("candidateId").getAsString());
        // Position 3 in the dropdown is expected to arrive as subject code 3, and the policy
        // counts as accepted without a conditions screen.
        assertEquals(3, message.getAsJsonObject("subject").get("code").getAsInt());
        assertTrue(message.get("acceptPolicyGDPR").getAsBoolean());
    }

    @Test
    public void aLoggedOutUserAcceptsThePolicyBeforeSending() {
        ContactActivity activity = AccountSession.open(ContactActivity.class);
        ((EditText) activity.findViewById(R.id.contact_email)).setText("visitor@example.com");
        write(activity, 1, "I cannot find my applications");

        // A logged-out send first starts ConditionsActivity for a result, and the assertions below
        // check that.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ConditionsActivity.class.getName(), asked.intent.getComponent().getClassName());
        ConditionsActivity conditions = AccountSession.open(ConditionsActivity.class, asked.intent);
        ((CheckBox) conditions.findViewById(R.id.frm_accept_policy)).setChecked(true);
        conditions.findViewById(R.id.conditions_accept_button).performClick();
        // Hands the conditions screen's result code and intent back to the contact screen, which
        // then sends the message.
        shadowOf(activity).receiveResult(asked.intent, shadowOf(conditions).getResultCode(), shadowOf(conditions).getResultIntent());

        Waits.until(() -> received().size() == 1);
        assertEquals("visitor@example.com", received().get(0).get("email").getAsString());
        // A logged-out sender goes out with candidateId "0".
        assertEquals("0", received().get(0).get("candidateId").getAsString());
    }

    @Test
    public void anInvalidEmailAndNoSubjectAreRefused() {
        ContactActivity activity = AccountSession.open(ContactActivity.class);
        ((EditText) activity.findViewById(R.id.contact_email)).setText("visitor");
        // Position 0 plus an email without a domain should flag both fields.
        write(activity, 0, "Hello");

        assertTrue(((ContainerInputLayout) activity.findViewById(R.id.contact_email_container)).isErrorShown());
        assertTrue(((ContainerInputLayout) activity.findViewById(R.id.contact_dropdown_container)).isErrorShown());
        // No activity start means the form stopped before the policy step.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void claimingACompanySendsItsNameAndMasterId() {
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)
                .putExtra(ContactActivity.PARAM_CLAIM_COMPANY, true)
                .putExtra(ContactActivity.PARAM_CLAIM_COMPANY_NAME, "Northgate Logistics")
                .putExtra(ContactActivity.PARAM_CLAIM_COMPANY_MASTER_ID, "M-77");
        ContactActivity activity = AccountSession.open(ContactActivity.class, intent);
        // Claiming hides the subject choice, and the send uses code 999 with the company name and
        // master id from the intent.
        assertEquals(View.GONE, activity.findViewById(R.id.cause_container).getVisibility());

        ((EditText) activity.findViewById(R.id.contact_message)).setText("We are the owners");
        activity.findViewById(R.id.contact_send_btn).performClick();

        Waits.until(() -> received().size() == 1);
        JsonObject message = received().get(0);
        assertEquals(999, message.getAsJsonObject("subject").get("code").getAsInt());
        assertEquals("Northgate Logistics", message.get("companyName").getAsString());
        assertEquals("M-77", message.get("masterId").getAsString());
    }
}
