/*
 * Fronts recent-search storage by handing each call to one of five narrower services created in
 * the constructor. Beyond plain delegation, save trims the stored history after writing, and
 * updateNewJobsById posts RecentSearchesUpdatedEvent once a batch of new-job totals has been
 * applied.
 */
package com.valvitor.syvitro.app.search.services;

import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.events.RecentSearchesUpdatedEvent;
import com.valvitor.syvitro.domain.entities.TotalLastSearch;

import java.util.List;

public class RecentSearchesService implements IRecentSearchesService, ILoggable {
    private IRecentSearchesGetService recentSearchesGetService;
    private IRecentSearchesDeleteService recentSearchesDeleteService;
    private IRecentSearchesSaveService recentSearchesSaveService;
    private IRecentSearchesListService recentSearchesListService;
    private IRecentSearchesCountService recentSearchesCountService;

    /**
     * Each instance builds its own service objects, so every holder of a RecentSearchesService
     * gets separate ones.
     */
    public RecentSearchesService() {
        recentSearchesGetService = new RecentSearchesGetService();
        recentSearchesDeleteService = new RecentSearchesDeleteService();
        recentSearchesSaveService = new RecentSearchesSaveService();
        recentSearchesListService = new RecentSearchesListService();
        recentSearchesCountService = new RecentSearchesCountService();
    }

    @Override
    public void save(OfferSearch offerSearch) {
        recentSearchesSaveService.save(offerSearch);

        // The search from getLastSearchToShow marks the cutoff, and entries with lower ids are
        // deleted; a null result, or an id of zero or less, skips trimming.
        OfferSearch lastSearchToShow = recentSearchesGetService.getLastSearchToShow();
        if (lastSearchToShow != null && lastSearchToShow.getId() > 0) {
            log.i(getClass(), "save", "Must delete all jobs with ID less than: " + lastSearchToShow.getId());
            recentSearchesDeleteService.deleteLessThan(lastSearchToShow.getId());
        }
    }

    @Override
    public int count(OfferSearch jobOfferSearchResult) {
        return recentSearchesCountService.count(jobOfferSearchResult);
    }

    @Override
    public void deleteAll() {
        // Uses the no-argument delete, which resetOfferSearches relies on to clear the whole list.
        recentSearchesDeleteService.delete();
    }

    @Override
    public void update(OfferSearch offerSearch) {
        recentSearchesSaveService.update(offerSearch);
    }

    @Override
    public void updateNewJobsById(List<TotalLastSearch> newJobsOnLastSearches) {
        // A null list does nothing and posts no event, while an empty list still posts one event.
        // Each total is applied on its own, and the save service skips invalid ones.
        if (newJobsOnLastSearches != null) {
            for (TotalLastSearch totalLastSearch : newJobsOnLastSearches)
                recentSearchesSaveService.updateTotalNewJobs(totalLastSearch);

            eventBus.post(new RecentSearchesUpdatedEvent());
        }
    }

    @Override
    public void delete(int id) {
        recentSearchesDeleteService.delete(id);
    }

    @Override
    public List<OfferSearch> list() {
        return recentSearchesListService.list();
    }

    @Override
    public OfferSearch get(int id) {
        return recentSearchesGetService.get(id);
    }
}
