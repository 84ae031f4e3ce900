/*
 * Bus event carrying a changed search. RecentSearchesListener passes its OfferSearch to the recent
 * searches service's update.
 */
package com.valvitor.syvitro.app.search.events;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public class UpdateSearchEvent {
    private final OfferSearch offerSearch;

    public UpdateSearchEvent(OfferSearch offerSearch) {
        this.offerSearch = offerSearch;
    }

    public OfferSearch getOfferSearch() {
        return offerSearch;
    }
}
