/*
 * Turns Google Mobile Ads load callbacks into tracking events on the shared EventBus, and keeps an
 * ad status that it copies into an attached entity. Loading, failing, setting the container and
 * setting the entity each re-run checkVisibility, so these calls can arrive in any order. The
 * container is changed only after it is set and until destroy clears it. Status recorded before an
 * entity arrives is pushed into it by setEntity.
 */
package com.valvitor.syvitro.app.core.ads;

import android.view.View;
import android.view.ViewGroup;

import com.syvitro.library.crosscutting.EventBus;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.google.android.gms.ads.AdRequest;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.ads.entities.EntityWithAd;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;

public class AdListener extends com.google.android.gms.ads.AdListener implements
        IAdListener, ILoggable {

    /**
     * The process-wide EventBus instance, taken once in the constructor and used for every
     * tracking event.
     */
    private final EventBus eventBus;
    // Ad status: 1 = initial, 2 = load failed, 3 = loaded
    private int status;
    /**
     * Once set, every later status change is copied into this entity, and checkVisibility uses the
     * entity's view of the ad in place of the local status.
     */
    private EntityWithAd entity;
    private ViewGroup container;

    public AdListener() {
        this.eventBus = EventBus.getInstance();

        // Goes through setAdStatus so the status starts at 1 before any entity exists.
        this.setAdStatus(1);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The readable reason is appended to the tracking label, so the event shows why the ad
        // failed to load.
        String errorMessage = getErrorString(errorCode);
        log.i(getClass().getSimpleName(), "onAdFailedToLoad", errorMessage);

        EventTrackingEvent eventTrackingEvent = getEvent(TrackingEventData.AdMobJobOfferListFailedOnLoad, errorMessage);
        sendEvent(eventTrackingEvent);

        // Status is updated before checkVisibility runs, so that with no entity attached the
        // container is hidden.
        this.setAdStatus(2);
        this.checkVisibility();
    }

    private String getErrorString(int errorCode) {
        // Any code other than these three falls through to "?".
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                return "Invalid request";
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                return "Network error";
            case AdRequest.ERROR_CODE_NO_FILL:
                return "Request OK, but lack of Ad inventory.";
        }
        return "?";
    }

    @Override
    public void onAdOpened() {
        log.i(getClass().getSimpleName(), "onAdOpened");

        // Uses the single-argument getEvent, so the label is sent with no suffix.
        EventTrackingEvent eventTrackingEvent = getEvent(TrackingEventData.AdMobJobOfferListOpened);
        sendEvent(eventTrackingEvent);
    }

    @Override
    public void onAdLoaded() {
        log.i(getClass().getSimpleName(), "onAdLoaded");

        EventTrackingEvent eventTrackingEvent = getEvent(TrackingEventData.AdMobJobOfferListLoaded);
        sendEvent(eventTrackingEvent);

        this.setAdStatus(3);
        this.checkVisibility();
    }

    @Override
    public void setContainer(ViewGroup container) {
        // The container may arrive after a load callback, so visibility is re-checked against the
        // status already recorded.
        this.container = container;
        this.checkVisibility();
    }

    @Override
    public void setEntity(EntityWithAd entity) {
        this.entity = entity;
        // Copies the status so an entity attached after the ad loaded or failed still learns the
        // outcome.
        this.entity.setAdStatus(this.status);
        this.checkVisibility();
    }

    @Override
    public void destroy() {
        // Once this is null, checkVisibility returns at once and the old view is never touched
        // again.
        this.container = null;
    }

    private void setAdStatus(int adStatus) {
        this.status = adStatus;
        if (this.entity != null) {
            this.entity.setAdStatus(adStatus);
        }
    }

    private void sendEvent(EventTrackingEvent eventTrackingEvent) {
        eventBus.post(eventTrackingEvent);
    }

    private EventTrackingEvent getEvent(TrackingEventData eventData) {
        return getEvent(eventData, "");
    }

    private EventTrackingEvent getEvent(TrackingEventData eventData, String extra) {
        // The label is the event's own label with the extra text appended; for a failure that text
        // is the reason from getErrorString.
        return new EventTrackingEvent(eventData.getCategory(), eventData.getAction(), eventData.getLabel() + extra);
    }

    /**
     * With an entity attached, the container is left as it is only when the entity has an ad that
     * did not fail; in every other case it is hidden. With no entity, status 1 or 3 shows the
     * container and status 2 hides it.
     */
    private void checkVisibility() {
        if (this.container == null) return;
        if (this.entity != null) {
            if (this.entity.hasAd() && !this.entity.isAdLoadFailed()) {
                return;
            }
            this.container.setVisibility(View.GONE);
        } else {
            this.container.setVisibility((this.status != 2) ? View.VISIBLE : View.GONE);
        }
    }
}
