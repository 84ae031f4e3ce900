/*
 * Robolectric test that logs in against the stub backend, stores a push token, then calls
 * App.onCreate again as the next start of the app. CandidateScreen registers on the event bus and
 * collects each CandidateLoadedEvent, and the stub's devices list collects registered tokens; the
 * test waits until both have an entry. It then expects candidate C101, and a device entry made of
 * the user id joined to the stored token by a colon.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * A start with a stored session reloads the candidate and registers the stored push token
 * (App.onCreate's logged-in branch).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Collects each CandidateLoadedEvent that the bus delivers to onEvent, in the order received.
     */
    public static class CandidateScreen {
        final List<CandidateLoadedEvent> loaded = new ArrayList<>();

        public void onEvent(CandidateLoadedEvent event) {
            loaded.add(event);
        }
    }

    @Test
    public void startWithAStoredSessionReloadsTheCandidateAndSendsThePushToken() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "127.0.0.1", 1);
        // The session must exist before the restart, since the onCreate branch under test is the
        // logged-in one.
        Waits.until(LoginService::isLogged);
        // Stored after login and before the restart, so the next start finds a token to register.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_DEVICE_TOKEN_ID", "push-token-1");

        // the next start of the app
        ((App) RuntimeEnvironment.getApplication()).onCreate();
        CandidateScreen screen = new CandidateScreen();
        EventBus.getInstance().register(screen);
        List<String> devices = backend.state().get("devices", ArrayList::new);
        // Both the candidate reload and the token registration must have happened before the
        // assertions read their first entries.
        Waits.until(() -> !screen.loaded.isEmpty() && !devices.isEmpty());

        assertEquals("C101", screen.loaded.get(0).getCandidate().id);
        // The expected entry is the stored user id, a colon and the token, for example an id of 7
        // gives "7:push-token-1".
        assertEquals(App.settingsService.getUserId() + ":push-token-1", devices.get(0));
    }
}
