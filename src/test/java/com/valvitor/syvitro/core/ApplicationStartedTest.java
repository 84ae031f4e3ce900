/*
 * Robolectric test of the first resumed screen of a logged-in user once a portal is set. It logs
 * in against the stub backend, keeps the login token, and adds to the stub an application for
 * offer of-web-1 under the logged-in candidate's id, as if it had been made elsewhere. Storing the
 * portal id and posting OnActivityResumedEvent on the bus then make the app load the applied
 * offers and renew the session. The test waits until of-web-1 counts as applied and the stored
 * token differs from the login token, with the user still logged in.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.events.OnActivityResumedEvent;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * Once the first start of a logged-in user has its portal configuration, the session is renewed
 * and the offers applied to (also elsewhere) are known as applied.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartedTest {

    @Test
    public void firstStartRenewsTheSessionAndLoadsTheAppliedOffers() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
        // Kept for comparison, since the renewal shows only as a change in the stored token.
        String loginToken = App.settingsService.getAuthToken();
        JsonObject application = new JsonObject();
        application.addProperty("id", "AP-web-1");
        // Ties the application to the logged-in candidate, so it counts among this user's
        // applications.
        application.addProperty("candidateId", App.settingsService.getCandidateId());
        application.addProperty("jobOfferId", "of-web-1");
        backend.state().list("applications", JsonObject.class).add(application);

        // The portal is stored only now, after login, so the resumed event below is the first
        // start that has a portal configuration.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        EventBus.getInstance().post(new OnActivityResumedEvent());
        // Polls with a new JobApplicationService each time until of-web-1, known only through the
        // backend, reads as applied.
        Waits.until(() -> new JobApplicationService().isJobOfferIdApplied("of-web-1"));

        Waits.until(() -> !loginToken.equals(App.settingsService.getAuthToken()));
        assertTrue(LoginService.isLogged());
        assertNotEquals(loginToken, App.settingsService.getAuthToken());
    }
}
