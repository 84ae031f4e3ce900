/*
 * Sends a request to create an alert for the candidate in the parameters, either from a search or
 * from a job offer, through the shared REST client. Each call gets its own callback, which turns
 * the server's answer into exactly one bus event.
 */
package com.valvitor.syvitro.domain.alerts.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.Alert;
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.domain.events.AlertCreatedEvent;
import com.valvitor.syvitro.domain.events.AlertMissingFilterErrorEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates an alert on the server and posts the outcome: AlertCreatedEvent (created, or already
 * existing), or AlertMissingFilterErrorEvent for a search with nothing to alert on.
 */
public class AlertCreationService implements IAlertCreationService {
    private static final String TAG = AlertCreationService.class.getSimpleName();
    /**
     * Statuses the failure branch looks for; any other status, including 0 when there is no
     * response, counts as a plain failure.
     */
    static final int STATUS_MISSING_FILTERS = 400;
    static final int STATUS_ALREADY_EXISTS = 409;

    @Override
    public void call(AlertCreationRequestParameters parameters) {
        // getApiService gives the adapter that has the app error handler, so a network failure
        // also sets App.connectionLost.
        App.restClient.getApiService().createAlert(parameters.candidateId, parameters, getCallback("call()"));
    }

    @Override
    public void callFromJobOffer(AlertCreationRequestParameters parameters) {
        App.restClient.getApiService().createAlertFromJobOffer(parameters.candidateId, parameters, getCallback("callFromJobOffer()"));
    }

    /**
     * A new callback is made for each request, and TAG and the calling method's name are handed to
     * BaseCallback.
     */
    private BaseCallback<Alert> getCallback(String method) {
        return new BaseCallback<Alert>(TAG, method) {
            @Override
            public void success(Alert alert, Response response) {
                eventBus.post(new AlertCreatedEvent(true, false));
            }

            @Override
            public void failure(RetrofitError error) {
                // BaseCallback's own failure handling runs first, then the event is posted.
                super.failure(error);
                // A null error or a missing HTTP response (for example a network failure) gives 0,
                // which reaches the else branch as AlertCreatedEvent(false, false); a 409 gives
                // AlertCreatedEvent(false, true).
                int status = error != null && error.getResponse() != null ? error.getResponse().getStatus() : 0;
                if (status == STATUS_MISSING_FILTERS) {
                    eventBus.post(new AlertMissingFilterErrorEvent());
                } else {
                    eventBus.post(new AlertCreatedEvent(false, status == STATUS_ALREADY_EXISTS));
                }
            }
        };
    }
}
