/*
 * Connects a matches list view to GetMatchesInteractorImpl. getMatches shows the loading state and
 * starts the request. onMatchesRetrieved, called back by the interactor, hides that state and
 * hands the page, or null on failure, to the view. onViewCreated binds both ends and onDestroy
 * unbinds them, after which late results are dropped.
 */
package com.valvitor.syvitro.app.screens.matches.fragment

import com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult
import com.valvitor.syvitro.domain.RestClient

class MatchesListPresenterImpl : MVP.MatchesListPresenter {
    private val mInteractor: MVP.GetMatchesInteractor = GetMatchesInteractorImpl()
    private var mView: MVP.MatchesListView? = null

    override fun onViewCreated(view: MVP.MatchesListView?) {
        mView = view
        mInteractor.bindPresenter(this)
    }

    override fun onDestroy() {
        mInteractor.cancelTasks()
        mView = null
    }

    fun getMatches(restClient: RestClient, page: Int, alertId: String, notificationId: String?) {
        mView?.setLoadingVisibility(true)
        mInteractor.getMatches(restClient, page, alertId, notificationId)
    }

    override fun onMatchesRetrieved(matches: OffersPaginatedListResult?) {
        mView?.setLoadingVisibility(false)
        mView?.populateMatches(matches)
    }
}
