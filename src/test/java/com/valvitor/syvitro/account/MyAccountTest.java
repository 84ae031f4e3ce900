/*
 * Exercises MyAccountActivity for a logged-in and a logged-out user against the stub backend. The
 * test object subscribes to the EventBus so onEvent can capture the curriculum from
 * CurriculumLoadedEvent. The first test waits on that capture before checking the incomplete-CV
 * banner. It then edits the backend's state and reopens the screen with a pending curriculum. The
 * photo test feeds a picked image through a shadowed ContentResolver and follows it to the backend
 * and to the stored photo path.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.activities.MyAccountActivity;
import com.valvitor.syvitro.data.entities.Curriculum;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumLoadedEvent;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    private static String text(MyAccountActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Set by onEvent and polled by the first test's wait; it stays null in tests that never
     * register this object with the bus.
     */
    private Curriculum loaded;

    /**
     * Receives CurriculumLoadedEvent only between the register and unregister calls of the first
     * test.
     */
    public void onEvent(CurriculumLoadedEvent event) {
        loaded = event.getCurriculum();
    }

    @Test
    public void showsTheCandidateAndTheIncompleteCvBanner() {
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        // Registered before the screen opens so that the curriculum load triggered by opening it
        // is not missed.
        EventBus.getInstance().register(this);
        MyAccountActivity activity = AccountSession.open(MyAccountActivity.class);

        Waits.until(() -> text(activity, R.id.login_confirmation_fullname).length() > 0);
        assertEquals("Ana Reyes", text(activity, R.id.login_confirmation_fullname));
        assertEquals(AccountSession.ANA, text(activity, R.id.login_confirmation_email));
        assertEquals("Riverton", text(activity, R.id.login_confirmation_location));
        // Ana's curriculum is active (status 2, she applies with it): no banner
        Waits.until(() -> loaded != null);
        // Unregistered as soon as the curriculum arrived, so later events no longer reach this
        // test object.
        EventBus.getInstance().unregister(this);
        assertEquals(View.GONE, activity.findViewById(R.id.cv_incomplete_message_container).getVisibility());
        assertEquals("CV101", App.settingsService.getCurriculumId());
        // a pending one (status 1) is incomplete
        backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("curriculum").addProperty("statusId", 1);
        MyAccountActivity again = AccountSession.open(MyAccountActivity.class);
        Waits.until(() -> again.findViewById(R.id.cv_incomplete_message_container).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aLoggedOutUserIsSentToLogin() {
        // No logIn call precedes the open, so the screen sees no session and redirects at once.
        MyAccountActivity activity = AccountSession.open(MyAccountActivity.class);

        assertEquals(LoginBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoPickedFromTheProfileImageIsUploadedAndShown() {
        AccountSession.logIn(AccountSession.ANA, AccountSession.ANA_PASSWORD);
        MyAccountActivity activity = AccountSession.open(MyAccountActivity.class);
        Waits.until(() -> text(activity, R.id.login_confirmation_fullname).length() > 0);

        activity.findViewById(R.id.profile_image).performClick();
        // The picker must be started for a result so its request code can be replayed through
        // callOnActivityResult below.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // a 1x1 PNG
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
        // The content URI points at nothing real; the shadowed ContentResolver returns the PNG
        // bytes whenever the activity opens a stream on it.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png));
        shadowOf(activity).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(image));

        // The stored path becomes the uploaded photo's .jpg location once the upload has
        // completed, and only then is it compared with the backend's value.
        Waits.until(() -> App.settingsService.getStoredParamString("user_profile_photo_path").endsWith(".jpg"));
        String photo = backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("candidate").get("photo").getAsString();
        assertEquals(photo, App.settingsService.getStoredParamString("user_profile_photo_path"));
        // the uploaded photo, loaded back from its URL, replaces the placeholder
        ImageView shown = activity.findViewById(R.id.profile_image);
        // (the image loader hands its results over in batches, 200 ms apart on the test's clock)
        Waits.until(() -> {
            // Advancing the main looper's clock by 200 ms on each poll lets the loader deliver its
            // next batch.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return shown.getDrawable() instanceof BitmapDrawable;
        });
    }
}
