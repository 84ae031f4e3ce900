package com.valvitor.syvitro.domain.entities.request.parameters;

/**
 * The request to create an alert (the same fields as the data.entities one the alert service sends).
 */
public class AlertCreationRequestParameters
        extends com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters {
}
