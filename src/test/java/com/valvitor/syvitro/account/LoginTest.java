/*
 * Drives LoginBoxActivity against the stub backend. Each test opens the screen through
 * AccountSession with EXTRA_RETURN_ON_LOGIN on or off, fills the form through type, and then
 * checks one of several outcomes. These are the result code, the screen started next, the field
 * errors shown, or what App.settingsService holds afterwards. setUp stores "Riverland" as the
 * portal setting, which the wrong-password message is expected to contain. tearDown calls
 * AccountSession.closeAll after every test.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.activities.PreHomeActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.presentationmodels.LoginPresentationModel;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        // The same name is passed to getString in the wrong-password test, so the two values must
        // change together.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_PORTAL", "Riverland");
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    /**
     * returnOnLogin decides what the tests observe after a successful login: with true the screen
     * finishes with RESULT_OK, and with false it starts HomeActivity instead.
     */
    private LoginBoxActivity open(boolean returnOnLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginBoxActivity.class)
                .putExtra(LoginPresentationModel.EXTRA_RETURN_ON_LOGIN, returnOnLogin);
        return AccountSession.open(LoginBoxActivity.class, intent);
    }

    /**
     * Both fields are set before the click, so validation sees exactly the pair given, including
     * an empty password or a malformed address.
     */
    private static void type(Activity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.frm_email)).setText(email);
        ((EditText) activity.findViewById(R.id.frm_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    /**
     * Reads the error of the TextInputLayout wrapping a field; it is null while no error is set,
     * which the wrong-password test waits on.
     */
    private static CharSequence error(Activity activity, int containerId) {
        return ((TextInputLayout) activity.findViewById(containerId)).getError();
    }

    @Test
    public void loginStoresTheSessionAndReturnsOkToTheScreenThatAsked() {
        LoginBoxActivity activity = open(true);
        type(activity, AccountSession.ANA, AccountSession.ANA_PASSWORD);

        // The login goes to the backend, so the result code is read only once the activity has
        // started finishing.
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(LoginService.isLogged());
        // Both stored ids are strings, "C101" for the candidate and "101" for the user, matching
        // the user that AccountSession.ANA logs in as.
        assertEquals("C101", App.settingsService.getCandidateId());
        assertEquals("101", App.settingsService.getUserId());
        // the name the side menu shows for a logged-in user
        assertEquals("Ana Reyes", App.settingsService.getName());
    }

    @Test
    public void loginFromTheLoginPageGoesHomeWhoseMenuShowsTheUser() {
        LoginBoxActivity activity = open(false);
        type(activity, AccountSession.ANA, AccountSession.ANA_PASSWORD);

        Waits.until(activity::isFinishing);
        // With returnOnLogin false, the screen hands over to HomeActivity, and that intent is then
        // opened as a real activity so its menu header can be read.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = AccountSession.open(HomeActivity.class, next);
        NavigationView menu = home.findViewById(R.id.nav_view);
        assertEquals("Ana Reyes", ((TextView) menu.getHeaderView(0).findViewById(R.id.navigation_header_name)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithThePortalInTheMessage() {
        LoginBoxActivity activity = open(false);
        type(activity, AccountSession.ANA, "wrong-password");

        // The server's refusal arrives asynchronously, so the test waits for the email field's
        // error before comparing it with the portal-specific message.
        Waits.until(() -> error(activity, R.id.frm_email_container) != null);
        assertEquals(activity.getString(R.string.error_login_not_registered, "Riverland"),
                error(activity, R.id.frm_email_container).toString());
        assertFalse(LoginService.isLogged());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsShowBothErrorsWithoutARequest() {
        LoginBoxActivity activity = open(false);
        // Both errors are asserted straight after the click with no wait, so validation must run
        // synchronously on the form before anything is sent.
        type(activity, "not-an-email", "");

        assertEquals(activity.getString(R.string.error_input_empty_or_incorrect_email), error(activity, R.id.frm_email_container).toString());
        assertEquals(activity.getString(R.string.error_input_empty_password), error(activity, R.id.frm_password_container).toString());
    }

    @Test
    public void passwordRecoveryLinkOpensTheBrowser() {
        // The host is stored before the screen opens, and the browser intent's data must begin
        // with this host followed by the routing handler path.
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_HTTPHOST", "https://jobs.example.com");
        LoginBoxActivity activity = open(false);
        activity.findViewById(R.id.login_forgot_password).performClick();

        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://jobs.example.com/mobile/mobileUrlRoutingHandler.ashx?route="));
    }

    @Test
    public void changeCountryGoesBackToThePicker() {
        // A nonzero portal id is stored first, so reading 0 afterwards shows that the click
        // cleared the stored portal.
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 3);
        LoginBoxActivity activity = open(false);
        activity.findViewById(R.id.login_register_box_change_title).performClick();

        assertEquals(PreHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, App.settingsService.getPortalId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchJobsSkipsTheLoginPage() {
        LoginBoxActivity activity = open(false);
        activity.findViewById(R.id.login_search_jobs).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Besides starting HomeActivity and finishing, the click records this flag in settings.
        assertTrue(App.settingsService.getStoredParamBoolean("avoid_login_register_page"));
        assertTrue(activity.isFinishing());
    }
}
