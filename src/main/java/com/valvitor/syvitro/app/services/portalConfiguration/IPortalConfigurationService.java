package com.valvitor.syvitro.app.services.portalConfiguration;

public interface IPortalConfigurationService {
    /**
     * Loads the stored portal's configuration; ends in PortalConfigurationLoadedEvent or
     * PortalConfigurationLoadedErrorEvent.
     */
    void setConfiguration();
}
