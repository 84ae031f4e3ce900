package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.activities.MyAccountActivity;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    private static String text(MyAccountActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCandidateAndTheIncompleteCvBanner() {
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        MyAccountActivity activity = AccountSession.open(MyAccountActivity.class);

        Waits.until(() -> text(activity, R.id.login_confirmation_fullname).length() > 0);
        assertEquals("Ana Reyes", text(activity, R.id.login_confirmation_fullname));
        assertEquals(AccountSession.ANA, text(activity, R.id.login_confirmation_email));
        assertEquals("Riverton", text(activity, R.id.login_confirmation_location));
        // Ana's curriculum is not complete yet (status 1)
        Waits.until(() -> activity.findViewById(R.id.cv_incomplete_message_container).getVisibility() == View.VISIBLE);
        assertEquals("CV101", App.settingsService.getCurriculumId());
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        MyAccountActivity activity = AccountSession.open(MyAccountActivity.class);

        assertEquals(LoginBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
