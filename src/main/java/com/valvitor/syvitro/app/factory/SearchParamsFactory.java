/*
 * Builds the paging parameters for the detail pager from the app-wide current search held by
 * OfferSearchService. Each filter, the sort fields, the last-search date, the origin and the page
 * the listing has reached are set on a new SearchPaginationParams, so more ids are fetched with
 * the same query the listing ran.
 */
package com.valvitor.syvitro.app.factory;

import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.domain.entities.IPaginationParams;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.entities.SearchPaginationParams;

/**
 * The current search, at the page its listing has loaded.
 */
public class SearchParamsFactory implements ISearchParamsFactory {

    @Override
    public IPaginationParams create(int calledFrom) {
        // calledFrom is not read, so the singleton's search is the source for every origin.
        ISearchParams current = OfferSearchService.getInstance().getSearchParams();
        SearchPaginationParams params = new SearchPaginationParams();
        params.setPage(current.getPage());
        params.setQuery(current.getQuery());
        params.setLocationIds(current.getLocationIds());
        params.setCityIds(current.getCityIds());
        params.setCategoryIds(current.getCategoryIds());
        params.setSalaryIds(current.getSalaryIds());
        params.setPublishedSince(current.getPublishedSince());
        params.setSortFields(current.getSortFields());
        params.setDateLastSearch(current.getDateLastSearch());
        params.setSearchFrom(current.getSearchFrom());
        return params;
    }
}
