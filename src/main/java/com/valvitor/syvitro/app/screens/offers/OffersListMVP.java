package com.valvitor.syvitro.app.screens.offers;

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

/**
 * Contract of the offers list screen.
 */
public interface OffersListMVP {

    interface OffersListView {
        void populateTotalOffers(int totalOffers);

        void buildChips(OfferSearch data);

        void performNewQuery(OfferSearch searchData);

        void setFilterBtnVisibility(int visibility);

        void onGoTop();
    }

    interface OfferListPresenter {
        void onViewCreated(OffersListView view);

        void showFilter(boolean show);

        void setSearchData(OfferSearch searchData);

        OfferSearch getSearchData();

        /**
         * Makes the search the current one (kept in settings and among the recent searches) and
         * returns it with the names of its filters.
         */
        OfferSearch storeSearch(OfferSearch searchData);

        boolean needShowChips();
    }
}
