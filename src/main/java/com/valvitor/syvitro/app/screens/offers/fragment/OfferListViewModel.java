/*
 * Loads the offers of one search page by page through the app's REST client and keeps them, with
 * their ids, in lists the fragment reads. newQuery clears both lists and the total, bumps the
 * query counter and requests page 1. loadNextPage asks for the next page only while no load is
 * running and fewer offers are held than the server reported. Each callback compares the counter
 * it captured, so answers of a replaced query change nothing, and then tells the Listener the page
 * number.
 */
package com.valvitor.syvitro.app.screens.offers.fragment;

import android.arch.lifecycle.ViewModel;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The view model of an offer list fragment: the offers of one search in one order, loaded page
 * by page.
 */
public class OfferListViewModel extends ViewModel {
    /**
     * Offers asked for per request; if pages come back full and the total is 45, loadNextPage
     * stops after page 3 with 45 offers held.
     */
    public static final int PAGE_SIZE = 20;
    static final String LIST_FIELDS = "id,title,company,location,IsNewJob,PublicationDate,OfferUrl";
    static final String SEARCH_FROM = "offersList";

    public interface Listener {
        void onPageLoaded(int page);

        void onPageFailed(int page);
    }

    private final String orderBy;
    private final Listener listener;
    private final List<JobOffer> offers = new ArrayList<>();
    private final ListingIdParserService ids = new ListingIdParserService();
    private OfferSearch search = new OfferSearch();
    /**
     * Page last requested; a failure sets it back by one, so the next loadNextPage retries that
     * same page.
     */
    private int page;
    private int totalOffers;
    private boolean loading;
    /**
     * Counts newQuery calls; each request captures it so its callbacks act only for the current
     * query.
     */
    private int query;

    public OfferListViewModel(String orderBy, Listener listener) {
        this.orderBy = orderBy;
        this.listener = listener;
    }

    public void newQuery(OfferSearch search) {
        this.search = search == null ? new OfferSearch() : search;
        query++;
        offers.clear();
        ids.listIds.clear();
        totalOffers = 0;
        load(1);
    }

    public void loadNextPage() {
        // Example: with 40 offers held, a total of 45 and no load running, page 3 is requested;
        // before page 1 answers the total is 0, so nothing is requested.
        if (!loading && offers.size() < totalOffers) load(page + 1);
    }

    private void load(final int page) {
        this.page = page;
        this.loading = true;
        final int thisQuery = query;
        // Unset ids go as "[]" and a null text as ""; the order string is sent with
        // ",isHighlighted" appended.
        App.restClient.getApiService().findOffersAsync(page, PAGE_SIZE, text(search.getSearchText()),
                ids(search.getLocationId()), ids(search.getCityId()), ids(search.getCategoryId()),
                ids(search.getSalaryId()), "", LIST_FIELDS, orderBy + ",isHighlighted", search.getUrl(),
                search.getCompanyId(), SEARCH_FROM, new Callback<PaginatedListResult<JobOffer>>() {
                    @Override
                    public void success(PaginatedListResult<JobOffer> result, Response response) {
                        // Pages of an older query are dropped.
                        if (thisQuery != query) return;
                        loading = false;
                        totalOffers = result.getTotalItems();
                        if (result.getItems() != null) {
                            for (JobOffer offer : result.getItems()) {
                                offers.add(offer);
                                // Ids are appended alongside the offers, so both lists keep the
                                // same order.
                                ids.listIds.add(offer.id);
                            }
                        }
                        listener.onPageLoaded(page);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (thisQuery != query) return;
                        loading = false;
                        // Sets the outer field back, e.g. a failed page 3 leaves 2; the listener
                        // still receives the failed number 3.
                        OfferListViewModel.this.page = page - 1;
                        listener.onPageFailed(page);
                    }
                });
    }

    private static String text(String text) {
        return text == null ? "" : text;
    }

    /**
     * An id above zero gives a list string such as "[7]", and any other id gives "[]".
     */
    private static String ids(int id) {
        List<Integer> ids = new ArrayList<>();
        if (id > 0) ids.add(id);
        return ids.toString();
    }

    public List<JobOffer> getOffers() { return offers; }
    public ListingIdParserService getIds() { return ids; }
    public int getTotalOffers() { return totalOffers; }
    public boolean isLoading() { return loading; }
    public String getOrderBy() { return orderBy; }
}
