package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valvitor.syvitro.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Application named in the manifest is created and its onCreate runs to its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appOnCreateRunsToItsEnd() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertNotNull(App.restClient);
        assertNotNull(App.trackingService);
        // set by onAppCreated, near the end of onCreate
        assertTrue(App.settingsService.getStoredParamBoolean("send_track_application_started"));
        // a first start is classified once
        assertTrue(App.settingsService.getStoredParamBoolean("is_first_login_register_action_after_install"));
        assertEquals("has_profile_pic_added=false",
                "has_profile_pic_added=" + App.firebaseAnalytics.getUserProperty("has_profile_pic_added"));
        assertNotNull(app);
    }
}
