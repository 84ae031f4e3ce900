package com.valvitor.syvitro.domain.events;

/** The portal configuration was loaded and stored. */
public class PortalConfigurationSavedEvent {

}
