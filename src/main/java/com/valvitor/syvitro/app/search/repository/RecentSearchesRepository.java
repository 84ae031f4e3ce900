package com.valvitor.syvitro.app.search.repository;

import com.activeandroid.query.Select;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

import java.util.List;

/**
 * Table of the recent searches (ActiveAndroid OfferSearch rows).
 */
public class RecentSearchesRepository implements IRecentSearchesRepository {

    @Override
    public void save(OfferSearch offerSearch) {
        offerSearch.save();
    }

    @Override
    public void updateLastSearch(long id, int total) {
        OfferSearch offerSearch = new Select().from(OfferSearch.class).where("Id = ?", id).executeSingle();
        if (offerSearch != null) {
            offerSearch.setTotalNewJobs(total);
            offerSearch.save();
        }
    }

    /**
     * orderColumn and direction are column names and ASC/DESC given by the callers' code.
     */
    @Override
    public List<OfferSearch> getAllItemsWithLimit(int limit, String orderColumn, String direction) {
        return new Select().from(OfferSearch.class).orderBy(orderColumn + " " + direction)
                .limit(limit).execute();
    }
}
