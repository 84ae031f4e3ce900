package com.valvitor.syvitro.domain.events;

/** Posted once the first start of the process has its portal configuration (or failed to). */
public class ApplicationStartedEvent {

}
