/*
 * Builds a banner AdView for placement 1 and requests an ad for it. The portal configuration
 * stored as JSON in settings decides whether ads are on and which ad unit is used, and the
 * AdListener set on the view receives the ad's events.
 */
package com.valvitor.syvitro.app.core.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.entities.PortalConfiguration;
import com.valvitor.syvitro.domain.services.callbacks.PortalConfigurationCallback;

/**
 * Loads the banner of the job offer list (configuration 1) with the ad unit of the stored portal
 * configuration.
 */
public class AdLoader implements IAdLoader {

    /**
     * Eagerly created single instance handed out by getInstance.
     */
    private static final AdLoader instance = new AdLoader();

    public static AdLoader getInstance() {
        return instance;
    }

    @Override
    public void preLoadAd(int configuration, Activity activity) {
        // Parsed before the placement is checked, so the stored JSON is read on every call; Gson
        // returns null for null input, which the next check treats as ads off.
        PortalConfiguration portalConfiguration = new Gson().fromJson(
                App.settingsService.getStoredParamString(PortalConfigurationCallback.SETTING_PORTAL_CONFIGURATION),
                PortalConfiguration.class);
        // Any other placement id, a missing stored configuration or adsEnabled false ends the call
        // before an AdView is created.
        if (configuration != 1 || portalConfiguration == null || !portalConfiguration.adsEnabled) return;
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(portalConfiguration.adSenseJobOfferListing);
        adView.setAdListener(new AdListener());
        adView.loadAd(new AdRequest.Builder().build());
    }
}
