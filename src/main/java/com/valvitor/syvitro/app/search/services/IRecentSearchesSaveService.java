/*
 * Writes recent searches: stores a new one, updates an existing one, and records new-job totals
 * from a TotalLastSearch.
 */
package com.valvitor.syvitro.app.search.services;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;

public interface IRecentSearchesSaveService {
    void save(OfferSearch offerSearch);

    void update(OfferSearch offerSearch);

    void updateTotalNewJobs(TotalLastSearch totalLastSearch);
}
