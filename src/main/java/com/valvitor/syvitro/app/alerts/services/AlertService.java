package com.valvitor.syvitro.app.alerts.services;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.domain.entities.request.parameters.AlertCreationRequestParameters;

/**
 * Creates alerts from an offer through the domain alert service (its AlertCreatedEvent tells the
 * result). The "create an alert?" offer stops once the user has turned it down
 * MAX_CANCELLED_DIALOGS times.
 */
public class AlertService implements IAlertService {

    static final String SETTING_CANCELLED_DIALOGS = "create_alert_from_offer_cancelled";
    static final int MAX_CANCELLED_DIALOGS = 3;

    private final ISettingsService settingsService;
    private final com.valvitor.syvitro.domain.services.IAlertService alertService =
            new com.valvitor.syvitro.domain.alerts.services.AlertService();

    public AlertService() {
        this(App.settingsService);
    }

    public AlertService(ISettingsService settingsService) {
        this.settingsService = settingsService;
    }

    @Override
    public void createFromJobOffer(AlertCreationRequestParameters alertCreationRequestParameters) {
        alertService.createFromJobOffer(alertCreationRequestParameters);
    }

    @Override
    public void cancelledCreateAlertDialog() {
        settingsService.storeParam(SETTING_CANCELLED_DIALOGS, settingsService.getStoredParamInt(SETTING_CANCELLED_DIALOGS) + 1);
    }

    @Override
    public boolean canShowCreateAlertDialog() {
        return settingsService.getStoredParamInt(SETTING_CANCELLED_DIALOGS) < MAX_CANCELLED_DIALOGS;
    }
}
