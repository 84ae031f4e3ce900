/*
 * Sends alert requests (list, delete, notification frequency) to the REST API and reports each
 * outcome as an event on the event bus. Alert creation goes to a separate creation service
 * instead. Each request method first checks its arguments and then fetches an API service from
 * App.restClient. It passes an anonymous BaseCallback that runs the base failure handling and then
 * posts the same event type on success and on failure, so subscribers learn the result through the
 * event's contents. The apiService field is reassigned on every request rather than set once.
 */
package com.valvitor.syvitro.domain.alerts.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.data.entities.Alert;
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.data.entities.request.parameters.AlertNotificationFrequencyParameters;
import com.valvitor.syvitro.domain.IAPIService;
import com.valvitor.syvitro.domain.events.AlertListLoadedEvent;
import com.valvitor.syvitro.domain.events.NotificationFrequencyEvent;
import com.valvitor.syvitro.domain.events.RemoveAlertEvent;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.IAlertService;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertService implements IAlertService {

    private static final String TAG = AlertService.class.getSimpleName();

    private IAPIService apiService;

    /**
     * Creation requests are forwarded unchanged to this service. This class does not check them or
     * post any event for them.
     */
    final IAlertCreationService alertCreationService = new AlertCreationService();

    // Interface public

    @Override
    public void create(AlertCreationRequestParameters alertCreationRequestParameters) {
        alertCreationService.call(alertCreationRequestParameters);
    }

    @Override
    public void createFromJobOffer(AlertCreationRequestParameters alertCreationRequestParameters) {
        alertCreationService.callFromJobOffer(alertCreationRequestParameters);
    }

    @Override
    public void findByCandidateId(String candidateId, int page, int numberOfAlerts) {
        // page and numberOfAlerts must both be at least 1 and candidateId non-empty. For example,
        // page 0 only logs an error and posts no event, so a subscriber waiting for
        // AlertListLoadedEvent hears nothing.
        if (isValidParametersForLoadAlerts(candidateId, page, numberOfAlerts)) {
            apiService = App.restClient.getApiService();
            apiService.getAlertsList(candidateId, page, numberOfAlerts, new BaseCallback<PaginatedListResult<Alert>>(TAG, "findByCandidateId()") {

                @Override
                public void success(PaginatedListResult<Alert> alertListingResult, Response response) {
                    eventBus.post(new AlertListLoadedEvent(alertListingResult));
                }

                @Override
                public void failure(RetrofitError error) {
                    // The base callback's failure handling runs first. A null result is then
                    // posted so listeners can tell a failed load from an empty page.
                    super.failure(error);
                    eventBus.post(new AlertListLoadedEvent(null));
                }

            });
        } else {
            log.e(TAG, "findByCandidateId", "Invalid parameters");
        }
    }

    @Override
    public void delete(String candidateId, final long alertPosition, String alertId) {
        // Invalid arguments here are dropped silently: nothing is logged and no RemoveAlertEvent
        // is posted.
        if(isValidParametersForDelete(candidateId, alertPosition, alertId)) {

            apiService = App.restClient.getApiService();
            apiService.deleteAlert(candidateId, alertId, new BaseCallback<String>(TAG, "deleteAlert()") {
                @Override
                public void success(String message, Response response) {
                    // alertPosition is final so the anonymous callback can capture it. It is
                    // returned unchanged in both outcomes so the listener can find the row it
                    // refers to.
                    eventBus.post(new RemoveAlertEvent(true, message, alertPosition));
                }

                @Override
                public void failure(RetrofitError error) {
                    super.failure(error);
                    // A failed delete carries false and an empty message, not the server's text.
                    eventBus.post(new RemoveAlertEvent(false, "", alertPosition));
                }
            });

        }
    }

    private boolean isValidParametersForDelete(String candidateId, long alertPosition, String alertId) {
        // Position 0 is accepted, but negative positions and null or empty ids are rejected.
        return candidateId != null && candidateId.length() > 0
                && alertPosition >= 0 && alertId != null && alertId.length() > 0;
    }

    private boolean isValidParametersForLoadAlerts(String candidateId, int page, int numberOfAlerts){
        return  (candidateId != null && candidateId.length() > 0)
                && page > 0 && numberOfAlerts > 0;
    }

    @Override
    public void notificationFrequency(final AlertNotificationFrequencyParameters alertNotificationFrequencyParameters) {

        // The parameter object decides its own validity. A null argument would throw
        // NullPointerException here.
        if (alertNotificationFrequencyParameters.isCorrect()) {

            apiService = App.restClient.getApiService();
            apiService.notificationFrequency(
                    alertNotificationFrequencyParameters.candidateId
                    , alertNotificationFrequencyParameters.alertId
                    , alertNotificationFrequencyParameters.frequencyString
                    , new BaseCallback<String>(TAG, "notificationFrequency()") {

                @Override
                public void success(String result, Response response) {
                    eventBus.post(new NotificationFrequencyEvent(true, alertNotificationFrequencyParameters));
                }

                @Override
                public void failure(RetrofitError error) {
                    super.failure(error);
                    eventBus.post(new NotificationFrequencyEvent(false, alertNotificationFrequencyParameters));
                }

            });
        } else {
            log.e(TAG, "notificationFrequency", "Invalid Parameters: " + alertNotificationFrequencyParameters.toString());
            // Unlike delete and findByCandidateId, invalid input still posts a failed event, so
            // the listener always hears back.
            eventBus.post(new NotificationFrequencyEvent(false, alertNotificationFrequencyParameters));
        }

    }

}
