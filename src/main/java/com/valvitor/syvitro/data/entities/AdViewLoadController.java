/*
 * Owns one banner AdView, built on the application context and hidden until a caller shows it,
 * together with its listener and a load-state number set by callers. setAdListener both stores the
 * listener and attaches it to the view, so getAdListener returns the listener the view was given
 * through this class.
 */
package com.valvitor.syvitro.data.entities;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.valvitor.syvitro.App;

/**
 * One server-positioned banner: its view (hidden until loaded), its listener and its state
 * (0 new, 1 load finished, 2 failed).
 */
public class AdViewLoadController {

    private final AdView adView;
    private AdListener adListener;
    /**
     * Starts at 0, and this class itself never changes it.
     */
    private int state;

    public AdViewLoadController() {
        adView = new AdView(App.getContext());
        adView.setVisibility(View.GONE);
    }

    public AdView getAdView() {
        return adView;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
        adView.setAdListener(adListener);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
