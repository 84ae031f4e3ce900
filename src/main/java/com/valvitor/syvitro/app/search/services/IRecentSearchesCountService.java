/*
 * Counts the stored searches that match a given search.
 */
package com.valvitor.syvitro.app.search.services;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public interface IRecentSearchesCountService {
    int count(OfferSearch offerSearch);
}
