package com.valvitor.syvitro.domain.events;

/** The portal configuration could not be loaded. */
public class PortalConfigurationLoadedErrorEvent {

}
