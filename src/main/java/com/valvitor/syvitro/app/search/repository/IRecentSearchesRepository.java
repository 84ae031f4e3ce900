/*
 * Storage for recent searches: save a search, set the new-job total of the row with an id, and
 * list a limited, ordered set.
 */
package com.valvitor.syvitro.app.search.repository;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

import java.util.List;

public interface IRecentSearchesRepository {
    void save(OfferSearch offerSearch);

    void updateLastSearch(long id, int total);

    List<OfferSearch> getAllItemsWithLimit(int limit, String orderColumn, String direction);
}
