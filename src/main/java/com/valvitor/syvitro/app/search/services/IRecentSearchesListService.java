/*
 * Returns the stored recent searches as a list.
 */
package com.valvitor.syvitro.app.search.services;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

import java.util.List;

public interface IRecentSearchesListService {
    List<OfferSearch> list();
}
