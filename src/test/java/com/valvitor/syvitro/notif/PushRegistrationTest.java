/*
 * Checks push registration when a logged-in user starts the app. setUp stores a session (user,
 * candidate, auth token, portal 20). launch() starts PreHomeActivity with the package's launcher
 * intent. The backend's "devices" list records each token save as the user id, a colon and the
 * token. The test expects one entry after the first start. After a second start and a
 * package-replaced broadcast, it expects a second entry with the same token.
 */
package com.valvitor.syvitro.notif;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.PreHomeActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * Job 1: a logged-in user's start from the launcher registers for push; the token is stored and
 * saved on the backend, and DeviceTokenIdReceiver sends it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    private Application app;
    private List<String> devices;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BackendServer backend = TestBackend.pointAppAt(app);
        // Entries are added by the backend as the app saves tokens, so the polls below read this
        // list.
        devices = backend.state().get("devices", ArrayList::new);
        App.settingsService.storeParam(SettingsService.SETTING_USER_ID, "u1");
        App.settingsService.storeParam(SettingsService.SETTING_CANDIDATE_ID, "c1");
        App.settingsService.storeParam(SettingsService.SETTING_AUTH_TOKEN, "t1");
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    private void launch() {
        // The package's own launch intent makes PreHomeActivity see the same intent a launcher
        // start gives.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(PreHomeActivity.class, launcher).setup();
    }

    @Test
    public void tokenIsStoredSavedAndSentAgainByTheReceiver() {
        launch();
        Waits.until(() -> devices.size() == 1);
        String token = App.settingsService.getDeviceTokenId();
        // The token is read from settings after the save, so the entry must match what the app
        // stored locally.
        assertEquals("u1:" + token, devices.get(0));

        // the request is made once per start
        launch();
        // This broadcast reaches DeviceTokenIdReceiver, which sends the stored token again; the
        // second entry must carry the same token as the first.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Waits.until(() -> devices.size() == 2);
        assertEquals("u1:" + token, devices.get(1));
    }
}
