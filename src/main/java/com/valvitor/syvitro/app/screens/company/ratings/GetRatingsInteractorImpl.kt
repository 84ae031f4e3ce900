/*
 * Requests a company's ratings for one category and one region from the API, and hands the answer
 * to the bound presenter.
 */
package com.valvitor.syvitro.app.screens.company.ratings

import com.valvitor.syvitro.App
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse
import com.valvitor.syvitro.domain.RestClient
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * Loads a company's ratings of a category and a region (0 for all); a failure gives the presenter
 * null.
 */
class GetRatingsInteractorImpl : RatingsCompanyMVP.GetRatingsInteractor {
    /**
     * Set by bindPresenter and cleared by cancelTasks; both callbacks read it null-safely, so an
     * answer that arrives after cancelling is dropped.
     */
    private var mPresenter: RatingsCompanyMVP.RatingsCompanyPresenter? = null

    override fun bindPresenter(presenter: RatingsCompanyMVP.RatingsCompanyPresenter?) {
        mPresenter = presenter
    }

    override fun cancelTasks() {
        mPresenter = null
    }

    override fun getRatings(restClient: RestClient, companyId: String?, masterId: String?, categoryId: Int, locationId: Int) {
        // The portal id is read from the app settings on each call.
        restClient.apiServiceWithoutErrorHandler.getCompanyRatings(App.settingsService.portalId, companyId, masterId,
                categoryId, locationId, object : Callback<CompanyRatingsResponse> {
                    override fun success(result: CompanyRatingsResponse?, response: Response?) {
                        // A success with a null body also gives the presenter null, which the
                        // fragment shows as the error text.
                        mPresenter?.onRatingsRetrieved(result)
                    }

                    override fun failure(error: RetrofitError?) {
                        mPresenter?.onRatingsRetrieved(null)
                    }
                })
    }
}
