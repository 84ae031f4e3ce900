package com.valvitor.syvitro.app.services;

import android.content.Context;

import com.syvitro.library.crosscutting.EventBus;
import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.valvitor.syvitro.app.listeners.OnApplicationStartedEvent;
import com.valvitor.syvitro.app.listeners.OnUserCredentialsLoadedListener;
import com.valvitor.syvitro.app.search.listeners.RecentSearchesListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide bus listeners, registered while the app runs: the start-up flow
 * (ApplicationStarterService, then OnApplicationStartedEvent), the recent searches
 * (RecentSearchesListener) and the storing of a login's session.
 */
public class EventsListenerService implements IEventsListenerService {

    private final List<EventBusListener> listeners = new ArrayList<>();

    public EventsListenerService(Context context) {
        // Made once per start of the app, which begins with no one on the bus and no dialog shown.
        EventBus.getInstance().reset();
        CustomDialogService.forgetErrorDialogOnScreen();
        listeners.add(new ApplicationStarterService(context));
        listeners.add(new OnApplicationStartedEvent());
        listeners.add(new RecentSearchesListener());
        listeners.add(new OnUserCredentialsLoadedListener());
    }

    @Override
    public void registerBus() {
        for (EventBusListener listener : listeners) listener.registerBus();
    }

    @Override
    public void unregisterBus() {
        for (EventBusListener listener : listeners) listener.unregisterBus();
    }
}
