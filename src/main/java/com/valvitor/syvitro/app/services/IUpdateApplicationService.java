package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedEvent;

public interface IUpdateApplicationService {
    void portalConfigurationLoaded(PortalConfigurationLoadedEvent event);

    /**
     * Shows the update dialog the stored flags ask for; false when the update is mandatory.
     */
    boolean checkUpdateApplication();

    /**
     * Shows the must-update dialog when it is asked for; true when the app may go on.
     */
    boolean checkMustUpdateApplication();
}
