/*
 * Drives the app's start-up on each activity resume through bus events. A resume posts a
 * dismiss-all-dialogs event, and while the first-start flag is set it asks the portal
 * configuration service to load. The loaded or error event that follows finishes start-up by
 * clearing the flag and posting the started and resume events. Otherwise a resume only posts the
 * resume event. The flag lives in the shared settings: setApplicationStartedForFirstTime sets it
 * and this class clears it, so the start sequence runs once each time it is set.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;

import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.events.DismissAllDialogEvent;
import com.valvitor.syvitro.app.events.OnActivityResumedEvent;
import com.valvitor.syvitro.app.events.ResumeActivityEvent;
import com.valvitor.syvitro.app.services.portalConfiguration.IPortalConfigurationService;
import com.valvitor.syvitro.app.services.portalConfiguration.PortalConfigurationService;
import com.valvitor.syvitro.domain.events.ApplicationStartedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedEvent;

public class ApplicationStarterService  extends EventBusListener implements IApplicationStarterService, ILoggable {

    private IPortalConfigurationService portalConfigurationService;
    private IUpdateApplicationService updateApplicationService;
    private ILocationService locationService;


    public ApplicationStarterService (Context context) {

        portalConfigurationService = new PortalConfigurationService(context);
        updateApplicationService = new UpdateApplicationService();
        locationService = new LocationService(context);
    }

    public void onEvent (OnActivityResumedEvent event) {
        // Dialogs are dismissed on every resume (but the one a screen's result opened), before
        // either branch runs.
        eventBus.post(new DismissAllDialogEvent());
        if (isApplicationStartedForFirstTime() ){
            portalConfigurationService.setConfiguration();
        } else {
            resumeActivity();
        }
    }

    /**
     * True only when the portal id is above zero and the stored flag is set. With a portal id of
     * 0, every resume goes straight to the resume branch and the configuration events are ignored.
     */
    private boolean isApplicationStartedForFirstTime () {
        return App.settingsService.getPortalId() > 0 && App.settingsService.getStoredParamBoolean("send_track_application_started");
    }

    public void onEvent (PortalConfigurationLoadedEvent event) {
        // Only a successful load reloads the locale from the stored country and passes the
        // configuration to the update service.
        if (isApplicationStartedForFirstTime() ) {
            locationService.reloadLocation();
            updateApplicationService.portalConfigurationLoaded(event);
            // The flag is cleared before the posts, so any handler those posts trigger already
            // sees start-up as done.
            setApplicationAlreadyStarted();
            applicationStartedForFirstTime();
        }
    }

    public void onEvent (PortalConfigurationLoadedErrorEvent event) {
        // The error path skips the locale and update work but still clears the flag and resumes,
        // so a failed load still resumes the activity.
        if (isApplicationStartedForFirstTime() ) {
            setApplicationAlreadyStarted();
            applicationStartedForFirstTime();
        }
    }

    private void applicationStartedForFirstTime(){
        eventBus.post( new ApplicationStartedEvent());
        resumeActivity();
    }

    private void resumeActivity() {
        eventBus.post( new ResumeActivityEvent());
    }

    private void setApplicationAlreadyStarted () {
        App.settingsService.storeParam("send_track_application_started", false);
    }

    @Override
    public void setApplicationStartedForFirstTime () {
        log.i("NOTIFICATIONS", "ApplicationStarterService", "setApplicationStartedForFirstTime");
        App.settingsService.storeParam("send_track_application_started", true);
        // Both update flags are reset here, which drops any earlier update verdict along with
        // setting the first-start flag.
        App.settingsService.storeParam("should_update_app", false);
        App.settingsService.storeParam("must_update_app", false);
    }

    @Override
    public boolean checkUpdateApplication() {
        return updateApplicationService.checkUpdateApplication();
    }
}
