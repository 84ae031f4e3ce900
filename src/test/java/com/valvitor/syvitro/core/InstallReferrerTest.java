/*
 * Robolectric test of the install referrer on a first start. serveReferrerFromTheStore installs a
 * store package into the shadow package manager, registers its referrer service for the bind
 * action, and binds that component to a stub that counts each request and answers REFERRER. The
 * test clears the default preferences, runs App.onCreate, and expects the referrer under both
 * campaign settings and as install_referrer, with the analytics campaign marked to send. A second
 * onCreate must not ask the service again, so the count stays at one.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.syvitro.library.crosscutting.settings.SettingsServiceLib;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.services.DeviceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A first start after an install from a campaign link stores the store's install referrer as the
 * installation's campaign (App.onCreate through InstallReferrerService and the installreferrer
 * library); later starts don't ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private static final String REFERRER = "utm_source=newsletter&utm_campaign=spring";
    /**
     * Counts calls of getInstallReferrer on the stub service; each test instance starts it at
     * zero.
     */
    private int asked;

    @Test
    public void aFirstStartStoresTheCampaignOfItsReferrerOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        serveReferrerFromTheStore(app);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // a fresh install: nothing stored yet
        preferences.edit().clear().commit();

        app.onCreate();
        assertEquals(REFERRER, preferences.getString(SettingsServiceLib.SETTING_CAMPAIGN_INSTALLATION, null));
        assertEquals(REFERRER, preferences.getString(DeviceService.SETTING_INSTALLATION_CAMPAIGN, null));
        assertEquals(REFERRER, App.settingsService.getStoredParamString("install_referrer"));
        assertTrue(App.settingsService.getShouldSendAnalyticsCampaign());

        // the next start
        app.onCreate();
        // One request over two starts: the second onCreate did not ask the service.
        assertEquals(1, asked);
    }

    private void serveReferrerFromTheStore(App app) {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        packageManager.installPackage(store);
        ComponentName service = new ComponentName(store.packageName,
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        packageManager.addServiceIfNotPresent(service);
        // With the package installed and its service filtered on the bind action, a lookup of that
        // action resolves to this component.
        packageManager.addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        // Binding to this component hands the app this in-process stub, with no real store behind
        // it.
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle request) {
                asked++;
                Bundle answer = new Bundle();
                // The answer carries the referrer under the install_referrer key, the same name
                // the test reads back from the settings.
                answer.putString("install_referrer", REFERRER);
                return answer;
            }
        });
    }
}
