package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The session a login brings is stored before the screens hear of it; a refused login stores
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    public static class LoginScreen {
        final List<OnUserCredentialsLoaded> answers = new ArrayList<>();
        boolean loggedWhenTold;

        public void onEvent(OnUserCredentialsLoaded event) {
            loggedWhenTold = LoginService.isLogged();
            answers.add(event);
        }
    }

    private final LoginScreen screen = new LoginScreen();

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        EventBus.getInstance().register(screen);
    }

    @After
    public void tearDown() {
        EventBus.getInstance().unregister(screen);
    }

    @Test
    public void loginStoresTheSession() {
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "10.0.0.7", 1);
        Waits.until(() -> !screen.answers.isEmpty());

        assertTrue(screen.loggedWhenTold);
        assertEquals("C101", App.settingsService.getCandidateId());
        assertEquals("CV101", App.settingsService.getCurriculumId());
        assertEquals("10.0.0.7", App.settingsService.getStoredParamString("setting_stored_ip"));
    }

    @Test
    public void refusedLoginStoresNothing() {
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "wrong", "10.0.0.7", 1);
        Waits.until(() -> !screen.answers.isEmpty());

        assertNull(screen.answers.get(0).getUserCredentials());
        assertFalse(LoginService.isLogged());
    }
}
