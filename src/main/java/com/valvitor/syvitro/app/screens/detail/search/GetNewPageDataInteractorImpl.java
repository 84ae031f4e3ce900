/*
 * Fetches one page of the search the detail screen was opened from and reports only the offers'
 * ids to the bound presenter, with null standing for a failure. The search is rebuilt from the
 * stored OfferSearch into SearchParams, and the page and the optional sort order are applied on
 * top. cancelTasks drops the presenter, so a late answer is ignored.
 */
package com.valvitor.syvitro.app.screens.detail.search;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.entities.SearchParams;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The ids of one page of the search the details were opened from.
 */
public class GetNewPageDataInteractorImpl implements MVP.GetNewPageDataInteractor {

    private MVP.OfferDetailActivityPresenter presenter;

    @Override
    public void bindPresenter(MVP.OfferDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void cancelTasks() {
        presenter = null;
    }

    @Override
    public void getData(RestClient restClient, OfferSearch offerSearchData, Integer page, String sort_field) {
        SearchParams params = new SearchParams();
        offerSearchData.fillSearchParams(params);
        // A null page means the first page.
        params.setPage(page == null ? 1 : page);
        // Without a sort field, whatever fillSearchParams set is kept.
        if (sort_field != null) {
            params.setSortFields(sort_field);
        }
        // the list's own call, with the search's url and company
        restClient.getApiService().findOffersAsync(params.getPage(), params.getItemsPerPage(), params.getQuery(),
                params.getLocationIds().toString(), params.getCityIds().toString(), params.getCategoryIds().toString(),
                params.getSalaryIds().toString(), params.getPublishedSince(), "id", params.getSortFields(),
                offerSearchData.getUrl(), offerSearchData.getCompanyId(), params.getSearchFrom(),
                new Callback<PaginatedListResult<JobOffer>>() {
                    @Override
                    public void success(PaginatedListResult<JobOffer> result, Response response) {
                        List<String> ids = new ArrayList<>();
                        // A page without items gives an empty list. The presenter handles that
                        // like a failure: no ids are added and its page number stays the same.
                        if (result.getItems() != null) {
                            for (JobOffer offer : result.getItems()) ids.add(offer.id);
                        }
                        if (presenter != null) presenter.onNewOffersRetrieved(ids);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (presenter != null) presenter.onNewOffersRetrieved(null);
                    }
                });
    }
}
