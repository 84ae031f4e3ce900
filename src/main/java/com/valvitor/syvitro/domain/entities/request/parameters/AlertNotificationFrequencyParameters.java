package com.valvitor.syvitro.domain.entities.request.parameters;

/**
 * The alert list's frequency change: the same parameters the alert service takes.
 */
public class AlertNotificationFrequencyParameters
        extends com.valvitor.syvitro.data.entities.request.parameters.AlertNotificationFrequencyParameters {
}
