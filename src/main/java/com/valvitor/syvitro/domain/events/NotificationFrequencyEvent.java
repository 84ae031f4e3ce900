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
    public AlertNotificationFrequencyParameters getAlertParameters() { return alertParameters; }
    public String getAlertTitle() { return alertParameters == null ? null : alertParameters.alertTitle; }
}
