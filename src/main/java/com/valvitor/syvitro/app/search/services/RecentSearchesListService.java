/*
 * Lists every stored OfferSearch row with no limit, the highest id first.
 */
package com.valvitor.syvitro.app.search.services;

import com.activeandroid.query.Select;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

import java.util.List;

public class RecentSearchesListService implements IRecentSearchesListService {

    /**
     * Newest first.
     */
    @Override
    public List<OfferSearch> list() {
        return new Select().from(OfferSearch.class).orderBy("Id DESC").execute();
    }
}
