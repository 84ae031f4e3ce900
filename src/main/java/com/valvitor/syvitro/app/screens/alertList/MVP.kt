/*
 * Declares the contracts of the alert list screen: a presenter, the view it drives, and an
 * interactor that creates alerts. Presenter and view extend the base status contracts, and the
 * interactor is typed to the presenter it binds to. In AlertListActivityPresenterImpl, the
 * presenter passes creation results to the view and steers pages and refreshes from notifications.
 */
package com.valvitor.syvitro.app.screens.alertList

import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseInteractor
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseStatusActivityPresenter
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseStatusActivityView
import com.valvitor.syvitro.data.entities.Alert
import com.valvitor.syvitro.domain.RestClient
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters

import retrofit.RetrofitError

interface MVP {

    /**
     * MVP presenter above base
     */

    interface AlertListActivityPresenter: BaseStatusActivityPresenter<View> {
        fun createAlert(offerSearch: OfferSearch?, restClient: RestClient)
        /**
         * The implementation treats a non-null error as failure and passes anything else to the
         * view as a created alert.
         */
        fun onAlertCreated(alert: Alert?, error: RetrofitError?)
        fun setTotalData(totalData: Int)
        fun isFollowEnabled(): Boolean
        /**
         * In AlertListActivityPresenterImpl this returns false for the two notification types it
         * handles and true otherwise.
         */
        fun onNewNotification(params: NotificationParameters?): Boolean
    }

    /**
     * MVP view above base
     */

    interface View: BaseStatusActivityView {
        fun onAlertCreated(alert: Alert?)
        fun onAlertCreationFailed(error: RetrofitError?)
        fun notifyRefreshAtPosition(position: Int)
        /**
         * Pages are indexed as the presenter uses them: 0 for my alerts, 1 for company followings.
         */
        fun changePage(page: Int)
    }

    /**
     * MVP interactor (model) above base
     */

    interface CreateAlertInteractor: BaseInteractor<AlertListActivityPresenter> {
        fun create(offerSearch: OfferSearch?, restClient: RestClient)
    }
}
