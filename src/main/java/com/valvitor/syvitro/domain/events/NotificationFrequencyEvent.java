/*
 * Reports whether a change to an alert's notification frequency was accepted, with the parameters
 * involved. The parameters are exposed both as the domain type and through their title.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.data.entities.request.parameters.AlertNotificationFrequencyParameters;

public class NotificationFrequencyEvent {
    private final boolean correct;
    private final AlertNotificationFrequencyParameters alertParameters;

    public NotificationFrequencyEvent(boolean correct, AlertNotificationFrequencyParameters alertParameters) {
        this.correct = correct;
        this.alertParameters = alertParameters;
    }

    public boolean isCorrect() { return correct; }
    /**
     * The parameters the alert list sent (domain.entities.request.parameters), which pass through the service as the
     * data ones.
     */
    public com.valvitor.syvitro.domain.entities.request.parameters.AlertNotificationFrequencyParameters getAlertParameters() {
        // The cast succeeds only when the stored object is an instance of the domain parameters
        // type, and a null field returns null.
        return (com.valvitor.syvitro.domain.entities.request.parameters.AlertNotificationFrequencyParameters) alertParameters;
    }
    /**
     * With no parameters this returns a null title instead of throwing.
     */
    public String getAlertTitle() { return alertParameters == null ? null : alertParameters.alertTitle; }
}
