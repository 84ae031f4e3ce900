/*
 * Works in two steps: portalConfigurationLoaded copies the configuration's mustUpdate and
 * shouldUpdate flags into App.settingsService, and the check methods later read them back and post
 * a ShowDialogEvent on eventBus. checkUpdateApplication runs checkMustUpdateApplication first, so
 * the optional dialog is considered only when no mandatory update is stored.
 */
package com.valvitor.syvitro.app.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.events.ShowDialogEvent;
import com.valvitor.syvitro.app.layout.dialog.MustUpdateApplicationDialog;
import com.valvitor.syvitro.app.layout.dialog.ShouldUpdateApplicationDialog;
import com.valvitor.syvitro.domain.entities.PortalConfiguration;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedEvent;

/**
 * Keeps the portal configuration's update request in settings ("must_update_app",
 * "should_update_app", cleared at each process start) and shows the dialog it asks for. A
 * mandatory update stops the app; the optional one is offered once.
 */
public class UpdateApplicationService implements IUpdateApplicationService, IEventEmitter {

    static final String SETTING_SHOULD_UPDATE = "should_update_app";
    static final String SETTING_MUST_UPDATE = "must_update_app";

    @Override
    public void portalConfigurationLoaded(PortalConfigurationLoadedEvent event) {
        // A null event or a null configuration leaves the stored flags as they were.
        PortalConfiguration configuration = event != null ? event.getPortalConfiguration() : null;
        if (configuration != null) {
            App.settingsService.storeParam(SETTING_MUST_UPDATE, configuration.mustUpdate);
            App.settingsService.storeParam(SETTING_SHOULD_UPDATE, configuration.shouldUpdate);
        }
    }

    @Override
    public boolean checkUpdateApplication() {
        // False means a mandatory update is pending and its dialog has already been posted, so the
        // caller should not go on.
        if (!checkMustUpdateApplication()) {
            return false;
        }
        if (App.settingsService.getStoredParamBoolean(SETTING_SHOULD_UPDATE)) {
            // Cleared before posting, so the optional dialog appears at most once until a
            // configuration stores the flag again.
            App.settingsService.storeParam(SETTING_SHOULD_UPDATE, false);
            eventBus.post(new ShowDialogEvent(new ShouldUpdateApplicationDialog()));
        }
        return true;
    }

    @Override
    public boolean checkMustUpdateApplication() {
        // Never cleared here, so every call while the flag is set posts the dialog again and
        // returns false.
        if (App.settingsService.getStoredParamBoolean(SETTING_MUST_UPDATE)) {
            eventBus.post(new ShowDialogEvent(new MustUpdateApplicationDialog()));
            return false;
        }
        return true;
    }
}
