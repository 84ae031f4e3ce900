/*
 * Sends the alert-matches request for one page with the stored candidate id, and reports back to
 * the bound presenter through a Retrofit callback.
 */
package com.valvitor.syvitro.app.screens.matches.fragment

import com.valvitor.syvitro.App
import com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult
import com.valvitor.syvitro.domain.RestClient
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * Loads a page of the offers matching an alert; a failure gives the presenter null.
 */
class GetMatchesInteractorImpl : MVP.GetMatchesInteractor {
    private var mPresenter: MVP.MatchesListPresenter? = null

    override fun bindPresenter(presenter: MVP.MatchesListPresenter?) {
        mPresenter = presenter
    }

    override fun cancelTasks() {
        // Only forgets the presenter. The request still runs, but its answer is dropped because
        // both callbacks go through the nullable mPresenter.
        mPresenter = null
    }

    override fun getMatches(restClient: RestClient, page: Int, alertId: String, notificationId: String?) {
        restClient.apiServiceWithoutErrorHandler.getAlertMatches(App.settingsService.candidateId, alertId, page, notificationId,
                object : Callback<OffersPaginatedListResult> {
                    override fun success(result: OffersPaginatedListResult?, response: Response?) {
                        // A success can still carry a null result, which the presenter cannot tell
                        // apart from a failure.
                        mPresenter?.onMatchesRetrieved(result)
                    }

                    override fun failure(error: RetrofitError?) {
                        mPresenter?.onMatchesRetrieved(null)
                    }
                })
    }
}
