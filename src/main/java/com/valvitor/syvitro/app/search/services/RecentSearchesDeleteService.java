/*
 * Deletes OfferSearch rows with ActiveAndroid: one row by id, every row, or every row whose id is
 * below a given one.
 */
package com.valvitor.syvitro.app.search.services;

import com.activeandroid.query.Delete;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

public class RecentSearchesDeleteService implements IRecentSearchesDeleteService {

    @Override
    public void delete(long id) {
        new Delete().from(OfferSearch.class).where("Id = ?", id).execute();
    }

    @Override
    public void delete() {
        new Delete().from(OfferSearch.class).execute();
    }

    @Override
    public void deleteLessThan(long id) {
        // Strictly below: deleteLessThan(7) keeps row 7 and removes rows whose ids are under 7.
        new Delete().from(OfferSearch.class).where("Id < ?", id).execute();
    }
}
