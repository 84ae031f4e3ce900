/*
 * Starts an alert creation from a search or from a job offer; the implementation posts the outcome
 * as events.
 */
package com.valvitor.syvitro.domain.alerts.services;

import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;

public interface IAlertCreationService {
    void call(AlertCreationRequestParameters parameters);

    void callFromJobOffer(AlertCreationRequestParameters parameters);
}
