/*
 * The tests point the app at the test backend, store a portal id and post a resume event. A
 * registered Screen records, in arrival order, what the EventBus delivers to it. Each test then
 * reads those records by index and checks the update dialog or the configuration classes.
 * startWithPortal returns once the first event has arrived, so events that arrive later are read
 * only after further calls. setUp registers the Screen and tearDown unregisters it, so each test's
 * listener receives only that test's posts.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.events.OnActivityResumedEvent;
import com.valvitor.syvitro.app.events.ResumeActivityEvent;
import com.valvitor.syvitro.app.events.ShowDialogEvent;
import com.valvitor.syvitro.app.layout.dialog.IMustUpdateApplicationDialog;
import com.valvitor.syvitro.app.layout.dialog.IShouldUpdateApplicationDialog;
import com.valvitor.syvitro.app.services.UpdateApplicationService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.JobListWithNewOffersConfiguration;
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
 * On the first resume of a start, the stored portal's configuration is loaded from the server;
 * its update request decides the dialog offered (optional update once; mandatory update stops)
 * and the versions it assigns choose the screens' variants.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpConfigurationTest {

    /**
     * The EventBus delivers to these onEvent overloads by parameter type. events keeps resume
     * events and dialogs in the order they came, so index 0 is the first thing posted after the
     * resume.
     */
    public static class Screen {
        final List<Object> events = new ArrayList<>();

        public void onEvent(ResumeActivityEvent event) {
            events.add(event);
        }

        public void onEvent(ShowDialogEvent event) {
            // The dialog is stored instead of its event, so the tests can check its type with
            // instanceof.
            events.add(event.getDialog());
        }
    }

    private final Screen screen = new Screen();

    @Before
    public void setUp() {
        // Runs before the Screen is registered, so every test starts against the test backend; the
        // BackendServer that pointAppAt returns is not kept here.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        EventBus.getInstance().register(screen);
    }

    @After
    public void tearDown() {
        // The EventBus is a single shared instance, so leaving the Screen registered would let
        // later tests' posts reach this test's events list.
        EventBus.getInstance().unregister(screen);
    }

    /**
     * The portal id is stored before the resume is posted, because the resume is what loads that
     * portal's configuration.
     */
    private void startWithPortal(int portalId) {
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, portalId);
        EventBus.getInstance().post(new OnActivityResumedEvent());
        // Only the first event is awaited; a dialog may still arrive afterwards.
        Waits.until(() -> !screen.events.isEmpty());
    }

    @Test
    public void optionalUpdateIsOfferedOnce() {
        // The assertions below show that portal 21 resolves to "Canada" and asks for an optional
        // update.
        startWithPortal(21);

        assertTrue(screen.events.get(0) instanceof ResumeActivityEvent);
        assertEquals("Canada", App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
        UpdateApplicationService service = new UpdateApplicationService();
        // checkUpdateApplication returns true here, so the app goes on. A second call also returns
        // true but posts no second dialog, which leaves two events: the resume and one
        // IShouldUpdateApplicationDialog.
        assertTrue(service.checkUpdateApplication());
        assertTrue(screen.events.get(1) instanceof IShouldUpdateApplicationDialog);
        assertTrue(service.checkUpdateApplication());
        assertEquals(2, screen.events.size());
    }

    @Test
    public void assignedVersionsChooseTheVariants() {
        // Portal 20's configuration assigns the versions checked below.
        startWithPortal(20);

        assertTrue(new DetailOrganizationConfiguration(RuntimeEnvironment.getApplication()).hasNewOrganizationWithoutShowMore());
        // not assigned by the portal: the server gives the first version the app offered
        JobListWithNewOffersConfiguration jobList = new JobListWithNewOffersConfiguration(RuntimeEnvironment.getApplication());
        assertTrue(jobList.hasVersionConfigured());
        assertFalse(jobList.hasNewVersion());
        assertTrue(ConfigurationEnabled.isEnabled(1));
        // the positions of the server-placed banners are kept for the lists
        assertTrue(App.settingsService.getStoredParamString("ads_positions").contains("/ads/au/list-1"));
    }

    @Test
    public void mandatoryUpdateStopsTheApp() {
        startWithPortal(22);

        // A mandatory update makes checkUpdateApplication return false. Index 1 is the dialog that
        // follows the resume event at index 0.
        assertFalse(new UpdateApplicationService().checkUpdateApplication());
        assertTrue(screen.events.get(1) instanceof IMustUpdateApplicationDialog);
    }
}
