/*
 * Sends one alert-creation request built from the stored user id, candidate id and name. When a
 * search is given, it adds that search's text, location, city, category and salary. The answer
 * goes to the bound presenter's onAlertCreated, with the alert on success or the error on failure.
 * cancelTasks unbinds the presenter, so an answer arriving later is dropped.
 */
package com.valvitor.syvitro.app.screens.alertList

import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import com.valvitor.syvitro.data.entities.Alert
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters
import com.valvitor.syvitro.domain.RestClient
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * Creates an alert for the candidate from a search and tells the presenter the result.
 */
class CreateAlertInteractorImpl : MVP.CreateAlertInteractor {

    /**
     * Null before bindPresenter and after cancelTasks; the callbacks check for this before use.
     */
    private var mPresenter: MVP.AlertListActivityPresenter? = null

    override fun bindPresenter(presenter: MVP.AlertListActivityPresenter?) {
        mPresenter = presenter
    }

    override fun cancelTasks() {
        mPresenter = null
    }

    override fun create(offerSearch: OfferSearch?, restClient: RestClient) {
        val parameters = AlertCreationRequestParameters()
        parameters.userId = App.settingsService.userId
        parameters.candidateId = App.settingsService.candidateId
        parameters.userContactName = App.settingsService.name
        // Without a search, the alert is still created, holding only the user fields.
        if (offerSearch != null) {
            parameters.searchText = offerSearch.searchText
            parameters.locationId = offerSearch.locationId
            parameters.cityId = offerSearch.cityId
            parameters.categoryId = offerSearch.categoryId
            parameters.salaryId = offerSearch.salaryId
        }
        // The candidate id goes both as the call's first argument and inside the body.
        restClient.apiServiceWithoutErrorHandler.createAlert(parameters.candidateId, parameters, object : Callback<Alert> {
            override fun success(alert: Alert?, response: Response?) {
                mPresenter?.onAlertCreated(alert, null)
            }

            override fun failure(error: RetrofitError?) {
                // A failure reaches the same presenter method, with a null alert and the error.
                mPresenter?.onAlertCreated(null, error)
            }
        })
    }
}
