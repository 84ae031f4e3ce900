/*
 * Sends a report against a company rating through the Retrofit API service and passes the result
 * to the presenter: the parsed response on success, null on failure.
 */
package com.valvitor.syvitro.app.screens.company.ratings

import com.valvitor.syvitro.App
import com.valvitor.syvitro.data.entities.request.parameters.ReportRatingRequestData
import com.valvitor.syvitro.data.entities.response.ReportRatingResponse
import com.valvitor.syvitro.domain.RestClient
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class ReportRatingInteractorImpl(val mPresenter: RatingsCompanyMVP.RatingsCompanyPresenter) : RatingsCompanyMVP.ReportRatingInteractor, Callback<ReportRatingResponse> {
    override fun bindPresenter(presenter: RatingsCompanyMVP.RatingsCompanyPresenter?) {
    }

    override fun cancelTasks() {
    }

    /**
     * The request combines the rating id, reason and master id with the portal, candidate, user
     * and curriculum ids from settings. If restClient or its apiService is null, nothing is sent
     * and the presenter is never called.
     */
    override fun reportRating(restClient: RestClient?, id: String?, reasonId: Int, masterId: String) {
        restClient?.apiService?.postReportRating(App.settingsService.getPortalId(),
                ReportRatingRequestData("com.valvitor.bestjobs",
                        id, App.settingsService.getCandidateId(), App.settingsService.getUserId(), App.settingsService.getCurriculumId(), reasonId, masterId), this)
    }

    //Call back
    override fun success(t: ReportRatingResponse?, response: Response?) {
        mPresenter.onRatingReported(t)
    }

    override fun failure(error: RetrofitError?) {
        // The error is dropped, so null is the presenter's only sign of failure.
        mPresenter.onRatingReported(null)
    }
}
