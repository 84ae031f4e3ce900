package com.valvitor.syvitro.app.services;

import android.os.Bundle;

import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.services.analytics.events.ActivityNameStartedEvent;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;

/**
 * Sends the app's analytics: events (category, action, label) and screen hits, to the analytics
 * of the app (App.firebaseAnalytics). Events and screens posted on the bus are sent too.
 */
public class TrackingService extends EventBusListener {

    public static final String EVENT_TRACK = "track_event";
    public static final String EVENT_HIT = "track_hit";

    public void onEvent(EventTrackingEvent event) {
        sendEventTrack(event.getCategory(), event.getAction(), event.getLabel());
    }

    public void onEvent(ActivityNameStartedEvent event) {
        sendHitTrack(event.getName());
    }

    /**
     * A null label is sent as "".
     */
    public void sendEventTrack(String category, String action, String label) {
        sendEventTrackWithRawLabel(category, action, label == null ? "" : label);
    }

    public void sendEventTrackWithRawLabel(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("category", category);
        params.putString("action", action);
        params.putString("label", label);
        log(EVENT_TRACK, params);
    }

    public void sendHitTrack(String url) {
        Bundle params = new Bundle();
        params.putString("url", url);
        log(EVENT_HIT, params);
    }

    private void log(String name, Bundle params) {
        if (App.firebaseAnalytics != null) {
            App.firebaseAnalytics.logEvent(name, params);
        }
    }
}
