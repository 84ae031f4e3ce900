/*
 * Relays Mobile Ads listener callbacks to Firebase Analytics and to a view that shows or hides the
 * ad. Each callback logs a fixed event name and calls the base listener. Only a successful load
 * and a failed load reach the view, so its visibility follows the last load result.
 */
package com.valvitor.syvitro.app.holders.home;

import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.services.analytics.FirebaseBundle;

public class AdListenerController extends AdListener {

    /**
     * Lets the listener drive ad visibility without depending on a concrete screen type.
     */
    public interface IAdDisplayController {
        void showAd();
        void hideAd();
    }

    private final IAdDisplayController _view;

    public AdListenerController(IAdDisplayController view) {

        // Logged once per listener instance, before any ad callback can arrive.
        App.firebaseAnalytics.logEvent("ct_ad_created", null);
        this._view = view;
    }

    @Override
    public void onAdClicked() {
        App.firebaseAnalytics.logEvent("ct_ad_click", null);
        super.onAdClicked();
    }

    @Override
    public void onAdLeftApplication() {
        App.firebaseAnalytics.logEvent("ct_ad_left", null);
        super.onAdLeftApplication();
    }

    @Override
    public void onAdClosed() {
        App.firebaseAnalytics.logEvent("ct_ad_close", null);
        super.onAdClosed();
    }

    @Override
    public void onAdOpened() {
        App.firebaseAnalytics.logEvent("ct_ad_opened", null);
        super.onAdOpened();
    }

    @Override
    public void onAdLoaded() {
        App.firebaseAnalytics.logEvent("ct_ad_loaded", null);
        super.onAdLoaded();

        // The view is shown only after the base handler has run, and only on a successful load.
        _view.showAd();
    }

    @Override
    public void onAdImpression() {
        App.firebaseAnalytics.logEvent("ct_ad_impresion", null);
        super.onAdImpression();

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        // The error code goes under the "value" key, so a failure with code 3 is logged as
        // ct_ad_failed with value 3.
        Bundle params = new FirebaseBundle.Builder()
                .put("value", errorCode)
                .build();
        App.firebaseAnalytics.logEvent("ct_ad_failed", params);

        // A failed load hides the view, so a slot from an earlier successful load does not stay
        // visible.
        _view.hideAd();
    }


}
