/*
 * Declares the contract for the matches list screen: an interactor fetches a page of matches
 * through a RestClient and hands the result to the presenter's onMatchesRetrieved, which can then
 * fill the view and toggle its loading indicator.
 */
package com.valvitor.syvitro.app.screens.matches.fragment

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseJavaPresenter
import com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult
import com.valvitor.syvitro.domain.RestClient

/**
 * Class containing the MVP blueprint for the Matches General screen
 */
interface MVP{

    interface MatchesListView{
        fun populateMatches(matches: OffersPaginatedListResult?)
        fun setLoadingVisibility(show: Boolean)
    }

    interface MatchesListPresenter: BaseJavaPresenter<MatchesListView>{
        fun onMatchesRetrieved(matches: OffersPaginatedListResult?)
    }

    interface GetMatchesInteractor: BaseInteractor<MatchesListPresenter>{
        /**
         * The notificationId may be null, while alertId may not.
         */
        fun getMatches(restClient: RestClient, page: Int, alertId: String, notificationId: String?)
    }
}
