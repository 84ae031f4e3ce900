/*
 * Stores and refreshes recent offer searches through a repository, replacing a stored match rather
 * than adding a second entry beside it. save deletes the stored match before writing, update
 * changes only the dates on the stored match, and updateTotalNewJobs writes a new-jobs total by
 * id. A search counts as stored when its id is above zero.
 */
package com.valvitor.syvitro.app.search.services;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.app.search.IOfferSearchInitializer;
import com.valvitor.syvitro.app.search.OfferSearchInitializer;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.repository.IRecentSearchesRepository;
import com.valvitor.syvitro.app.search.repository.RecentSearchesRepository;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;

public class RecentSearchesSaveService implements IRecentSearchesSaveService, ILoggable {
    private final IRecentSearchesDeleteService recentSearchesDeleteService = new RecentSearchesDeleteService();
    private final IRecentSearchesRepository recentSearchesRepository = new RecentSearchesRepository();
    private final IRecentSearchesGetService recentSearchesGetService = new RecentSearchesGetService();
    private final IOfferSearchInitializer offerSearchInitializer = OfferSearchInitializer.getInstance();

    @Override
    public void save(OfferSearch offerSearch) {
        // A null or invalid search is only logged; a valid one first has any stored match deleted,
        // then the object returned by offerSearchInitializer.getCopy is saved in place of the
        // passed one.
        if (offerSearch != null && offerSearch.isValidToBeStored()) {
            tryRemoveOlderOfferSearch(offerSearch);
            recentSearchesRepository.save(offerSearchInitializer.getCopy(offerSearch));
            log.i(getClass(), "save", "Saving Search.");
        } else {
            log.i(getClass(), "save", "Search not valid to be saved.");
        }
    }

    @Override
    public void update(OfferSearch offerSearch) {
        // Only publishedSince and dateLastSearch are copied onto the stored match, so its other
        // fields keep their stored values; without a match, nothing is saved.
        OfferSearch searchedOfferSearch = recentSearchesGetService.get(offerSearch);
        if (existsOnLocalStorage(searchedOfferSearch)) {
            searchedOfferSearch.setPublishedSince(offerSearch.getPublishedSince());
            searchedOfferSearch.setDateLastSearch(offerSearch.getDateLastSearch());
            log.i(getClass(), "update", "Saving Search.");
            searchedOfferSearch.save();
        }
    }

    @Override
    public void updateTotalNewJobs(TotalLastSearch totalLastSearch) {
        // A null entry, or one whose id is not accepted by isGreaterThanZero, is skipped without
        // error.
        if (totalLastSearch != null && ValidationParams.isGreaterThanZero(totalLastSearch.id))
            recentSearchesRepository.updateLastSearch(totalLastSearch.id, totalLastSearch.total);
    }

    private void tryRemoveOlderOfferSearch(OfferSearch offerSearch) {
        // Which stored entry counts as the same search is decided by recentSearchesGetService.get.
        OfferSearch searchedOfferSearch = recentSearchesGetService.get(offerSearch);
        if (existsOnLocalStorage(searchedOfferSearch)) {
            recentSearchesDeleteService.delete(searchedOfferSearch.getId());
            log.i(getClass(), "save", "Deleting Search ID:" + searchedOfferSearch.getId());
        }
    }

    private boolean existsOnLocalStorage(OfferSearch searchedOfferSearch) {
        return searchedOfferSearch != null && ValidationParams.isGreaterThanZero(searchedOfferSearch.getId());
    }
}
