package com.syvitro.library.crosscutting.listeners;

import com.syvitro.library.crosscutting.IEventEmitter;

/**
 * Base of the listeners that receive bus events on their public onEvent methods once registered.
 */
public abstract class EventBusListener implements IEventEmitter {

    public EventBusListener() {
    }

    public void registerBus() {
        eventBus.register(this);
    }

    public void unregisterBus() {
        eventBus.unregister(this);
    }
}
