/*
 * Wraps a PortalConfiguration in an immutable event. PortalConfigurationCallback posts it after
 * storing the settings and before PortalConfigurationSavedEvent.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.PortalConfiguration;

/** The portal configuration arrived from the server. */
public class PortalConfigurationLoadedEvent {
    private final PortalConfiguration portalConfiguration;

    public PortalConfigurationLoadedEvent(PortalConfiguration portalConfiguration) {
        this.portalConfiguration = portalConfiguration;
    }

    public PortalConfiguration getPortalConfiguration() {
        return portalConfiguration;
    }
}
