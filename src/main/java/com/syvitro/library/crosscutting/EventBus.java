package com.syvitro.library.crosscutting;

import de.greenrobot.event.EventBusException;

/**
 * Process-wide publish/subscribe bus over greenrobot's EventBus: posting delivers the event,
 * on the posting thread, to every public onEvent(T) method of the registered subscribers whose
 * parameter type is the event's class, one of its superclasses or an interface it implements.
 */
public class EventBus {

    private static final EventBus instance = new EventBus();

    private volatile de.greenrobot.event.EventBus bus = newBus();

    private static de.greenrobot.event.EventBus newBus() {
        return de.greenrobot.event.EventBus.builder()
                .logNoSubscriberMessages(false)
                .sendNoSubscriberEvent(false)
                .throwSubscriberException(true)
                .build();
    }

    public static EventBus getInstance() {
        return instance;
    }

    /**
     * Registering twice, or a subscriber without onEvent methods, is ignored.
     */
    public synchronized void register(Object subscriber) {
        if (subscriber == null || bus.isRegistered(subscriber)) return;
        try {
            bus.register(subscriber);
        } catch (EventBusException e) {
            // a subscriber without public onEvent methods receives nothing
        }
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriber != null && bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    /**
     * Forgets every subscriber: a new start of the app begins with an empty bus (a test host runs
     * several starts in one process).
     */
    public synchronized void reset() {
        bus = newBus();
    }

    public boolean isRegistered(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
