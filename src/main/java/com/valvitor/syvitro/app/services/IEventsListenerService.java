package com.valvitor.syvitro.app.services;

/**
 * Registers and unregisters a group of listeners on the event bus.
 */
public interface IEventsListenerService {
    void registerBus();

    void unregisterBus();
}
