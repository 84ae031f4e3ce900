/*
 * Presenter of the offers list screen. It keeps the current OfferSearch, shows or hides the filter
 * button, asks the view to draw chips for a new search and decides whether chips are needed.
 * storeSearch writes a search into the shared OfferSearchService and saves it locally.
 * onViewCreated must run first, since showFilter and setSearchData call the view directly.
 */
package com.valvitor.syvitro.app.screens.offers;

import android.view.View;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

public class OfferListPresenterImpl implements OffersListMVP.OfferListPresenter {
    private final IOfferSearchService searchService = OfferSearchService.getInstance();
    private OffersListMVP.OffersListView view;
    private OfferSearch searchData = new OfferSearch();

    @Override
    public void onViewCreated(OffersListMVP.OffersListView view) {
        this.view = view;
    }

    @Override
    public void showFilter(boolean show) {
        view.setFilterBtnVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSearchData(OfferSearch searchData) {
        this.searchData = searchData;
        view.buildChips(searchData);
    }

    @Override
    public OfferSearch getSearchData() {
        return searchData;
    }

    @Override
    public OfferSearch storeSearch(OfferSearch searchData) {
        // The service is reset to an empty search first, so no filter of an earlier search
        // remains.
        searchService.initialize(OfferSearchEnum.Empty);
        searchService.setSearchText(searchData.getSearchText());
        searchService.setLocationId(searchData.getLocationId());
        searchService.setCityId(searchData.getCityId());
        searchService.setCategoryId(searchData.getCategoryId());
        searchService.setSalaryId(searchData.getSalaryId());
        searchService.saveSearchOnLocalStorage();
        // Returns the same object it was given.
        return searchData;
    }

    /**
     * Chips show the filters of the search, so they are only needed when it has one.
     */
    @Override
    public boolean needShowChips() {
        // Any positive filter id or a non-empty company id counts. Category 5 with everything else
        // unset gives true, while a search with only text gives false.
        return searchData.getLocationId() > 0 || searchData.getCityId() > 0 || searchData.getCategoryId() > 0
                || searchData.getSalaryId() > 0 || !ValidationParams.isEmptyString(searchData.getCompanyId());
    }
}
