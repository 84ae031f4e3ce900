/*
 * Drives the detail pager. Each page change goes to the adapter, refreshes the title and may load
 * the next page of the search through the interactor; the ids it returns are appended to the
 * adapter. The page number and the waiting flag are shared by onPageChange and
 * onNewOffersRetrieved.
 */
package com.valvitor.syvitro.app.screens.detail.search;

import com.valvitor.syvitro.app.adapters.offersDetail.OffersDetailViewPagerAdapter;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.domain.RestClient;

import java.util.List;

/**
 * Keeps the title in step with the page, and asks for the next page of the search when the user
 * reaches the second-to-last offer (one request at a time).
 */
public class OfferDetailActivityPresenterImpl implements MVP.OfferDetailActivityPresenter {

    private final String sortField;
    private final MVP.GetNewPageDataInteractor interactor = new GetNewPageDataInteractorImpl();
    private MVP.View view;
    private OffersDetailViewPagerAdapter adapter;
    private RestClient restClient;
    private OfferSearch offerSearch;
    /**
     * Number of the last search page whose ids are in the adapter; it starts at 1 unless the
     * pagination data gives a positive page.
     */
    private int page = 1;
    private boolean waitingForData;

    public OfferDetailActivityPresenterImpl(String sortField) {
        this.sortField = sortField;
    }

    @Override
    public void onViewCreated(MVP.View view) {
        this.view = view;
        interactor.bindPresenter(this);
    }

    @Override
    public void onDestroy() {
        interactor.cancelTasks();
        view = null;
    }

    @Override
    public void bindAdapter(OffersDetailViewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bindInitParams(RestClient restClient, OfferSearch offerSearchData, DetailPaginationData paginationData) {
        this.restClient = restClient;
        this.offerSearch = offerSearchData;
        if (paginationData != null && paginationData.getPage() > 0) {
            page = paginationData.getPage();
        }
    }

    @Override
    public void onPageChange(int position) {
        adapter.onPageChanged(position);
        populateTitle(position);
        // Without a search there is nothing to page. Example: on page 3, reaching the trigger asks
        // for page 4, and further swipes send nothing until the answer arrives.
        if (offerSearch != null && !waitingForData && adapter.checkForNewData(position)) {
            waitingForData = true;
            interactor.getData(restClient, offerSearch, page + 1, sortField);
        }
    }

    @Override
    public void onNewOffersRetrieved(List<String> newOffers) {
        // Cleared on any answer, so after a failure the next page change asks for the same page
        // again. The page number advances only on a non-empty list: with page at 3, ids for page 4
        // set it to 4, while null or empty keeps it at 3.
        waitingForData = false;
        if (newOffers != null && !newOffers.isEmpty()) {
            page++;
            adapter.addNewData(newOffers);
        }
    }

    @Override
    public void populateTitle(int currentPosition) {
        // Skipped after onDestroy.
        if (view != null) {
            view.showTitle(adapter.getTitle(currentPosition));
        }
    }
}
