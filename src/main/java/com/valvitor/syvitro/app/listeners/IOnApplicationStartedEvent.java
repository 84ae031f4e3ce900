package com.valvitor.syvitro.app.listeners;

/**
 * Listens for the first start of the app (ApplicationStartedEvent).
 */
public interface IOnApplicationStartedEvent {
}
