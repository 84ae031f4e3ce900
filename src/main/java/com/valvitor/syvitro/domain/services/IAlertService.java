/*
 * Alert operations whose results are reported asynchronously, since every method returns void. The
 * interface extends IEventEmitter and ILoggable, which is what lets AlertService post events and
 * log.
 */
package com.valvitor.syvitro.domain.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.data.entities.request.parameters.AlertNotificationFrequencyParameters;

public interface IAlertService extends IEventEmitter, ILoggable {

    void create(AlertCreationRequestParameters alertCreationRequestParameters);

    void createFromJobOffer(AlertCreationRequestParameters alertCreationRequestParameters);

    void findByCandidateId(String candidateId, int page, int numberOfAlerts);

    /**
     * In AlertService, alertPosition must be non-negative and is echoed back unchanged in the
     * RemoveAlertEvent.
     */
    void delete(String candidateId, long alertPosition,  String alertId);

    void notificationFrequency(AlertNotificationFrequencyParameters alertNotificationFrequencyParameters);

}
