/*
 * Declares the contracts for the search offer detail screen. The view only displays a title. The
 * presenter binds the pager adapter and the initial search and pagination data, reacts to page
 * changes, receives newly fetched offers and fills the title for a position. The interactor
 * fetches another page of results for that presenter.
 */
package com.valvitor.syvitro.app.screens.detail.search

import com.valvitor.syvitro.app.adapters.offersDetail.OffersDetailViewPagerAdapter
import com.valvitor.syvitro.app.entities.DetailPaginationData
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter
import com.valvitor.syvitro.domain.RestClient

interface MVP {
    /*View*/
    interface View {
        fun showTitle(title: String?)
    }

    /*Presenter*/
    interface OfferDetailActivityPresenter : BaseJavaPresenter<View>{

        fun bindAdapter(adapter: OffersDetailViewPagerAdapter?)

        fun bindInitParams(restClient: RestClient, offerSearchData: OfferSearch?, paginationData: DetailPaginationData?)

        //LISTENER from PAGE CHANGE
        fun onPageChange(position: Int)

        fun onNewOffersRetrieved(newOffers: List<String>?)

        //POPULATE title
        fun populateTitle(currentPosition: Int)
    }

    /*Interactor*/
    interface GetNewPageDataInteractor : BaseInteractor<OfferDetailActivityPresenter> {
        /**
         * Every argument is nullable, so implementations must handle a missing client, search,
         * page or sort field.
         */
        fun getData(
            restClient: RestClient?,
            offerSearchData: OfferSearch?,
            page: Int?,
            sort_field: String?
        )
    }
}
