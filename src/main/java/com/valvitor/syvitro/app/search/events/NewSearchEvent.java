/*
 * Bus event carrying the search just made. RecentSearchesListener stores its OfferSearch as a
 * recent search.
 */
package com.valvitor.syvitro.app.search.events;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public class NewSearchEvent {
    private final OfferSearch offerSearch;

    public NewSearchEvent(OfferSearch offerSearch) {
        this.offerSearch = offerSearch;
    }

    public OfferSearch getOfferSearch() {
        return offerSearch;
    }
}
