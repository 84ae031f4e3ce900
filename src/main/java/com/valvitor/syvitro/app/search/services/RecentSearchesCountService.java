/*
 * Counts the OfferSearch rows that share a search's text and filters. It reuses the same-search
 * condition and arguments of RecentSearchesGetService, so counting and lookup match rows alike.
 */
package com.valvitor.syvitro.app.search.services;

import com.activeandroid.query.Select;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public class RecentSearchesCountService implements IRecentSearchesCountService {

    /**
     * How many stored searches have the same text and filters.
     */
    @Override
    public int count(OfferSearch offerSearch) {
        return new Select().from(OfferSearch.class)
                .where(RecentSearchesGetService.SAME_SEARCH, RecentSearchesGetService.sameSearchArgs(offerSearch))
                .count();
    }
}
