package com.valvitor.syvitro.app.alerts.services;

import com.valvitor.syvitro.domain.entities.request.parameters.AlertCreationRequestParameters;

/**
 * Offers to create an alert after applying: the request, and how often the offer is shown.
 */
public interface IAlertService {

    void createFromJobOffer(AlertCreationRequestParameters alertCreationRequestParameters);

    void cancelledCreateAlertDialog();

    boolean canShowCreateAlertDialog();
}
