/*
 * Declares storage of recent offer searches, reached by id or as whole searches, along with
 * counting, bulk deletion and applying new-job totals. Extending IEventEmitter lets
 * implementations post events, as updateNewJobsById does in the shown implementation.
 */
package com.valvitor.syvitro.app.search.services;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;

import java.util.List;

public interface IRecentSearchesService extends IEventEmitter {
    void save(OfferSearch offerSearch);

    int count(OfferSearch jobOfferSearchResult);

    List<OfferSearch> list();

    OfferSearch get(int id);

    void deleteAll();

    void update(OfferSearch offerSearch);

    void delete(int id);

    void updateNewJobsById(List<TotalLastSearch> newJobsOnLastSearches);
}
