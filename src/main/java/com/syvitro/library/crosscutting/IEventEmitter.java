package com.syvitro.library.crosscutting;

/**
 * Gives its implementors the process-wide bus as {@code eventBus}.
 */
public interface IEventEmitter {
    EventBus eventBus = EventBus.getInstance();
}
