package com.valvitor.syvitro.app.search.listeners;

import com.syvitro.library.crosscutting.listeners.EventBusListener;
import com.valvitor.syvitro.app.search.events.NewSearchEvent;
import com.valvitor.syvitro.app.search.events.UpdateSearchEvent;
import com.valvitor.syvitro.app.search.services.IRecentSearchesService;
import com.valvitor.syvitro.app.search.services.RecentSearchesService;

/**
 * App-wide listener that keeps the recent searches: every search made is stored, and an updated
 * search refreshes its stored copy.
 */
public class RecentSearchesListener extends EventBusListener {
    private final IRecentSearchesService recentSearchesService = new RecentSearchesService();

    public void onEvent(NewSearchEvent event) {
        recentSearchesService.save(event.getOfferSearch());
    }

    public void onEvent(UpdateSearchEvent event) {
        recentSearchesService.update(event.getOfferSearch());
    }
}
