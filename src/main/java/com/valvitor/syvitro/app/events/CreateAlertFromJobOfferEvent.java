package com.valvitor.syvitro.app.events;

/**
 * The answer to "create an alert from this offer?".
 */
public class CreateAlertFromJobOfferEvent {

    public boolean createAlert;

    public CreateAlertFromJobOfferEvent(boolean createAlert) {
        this.createAlert = createAlert;
    }
}
