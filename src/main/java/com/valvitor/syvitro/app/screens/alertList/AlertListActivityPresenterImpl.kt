/*
 * Presents the alert list screen's two pages (my alerts at 0, company followings at 1), tracking a
 * list status and pushing each status change to the bound view. onViewCreated binds the view and
 * binds the create-alert interactor to this presenter. Creation results arrive through
 * onAlertCreated and go to the view as success or failure. checkStatus derives the status from
 * login state and mTotalData, so the view must call setTotalData first. After onDestroy clears
 * mView, every view call is skipped by the null-safe calls.
 */
package com.valvitor.syvitro.app.screens.alertList

import com.valvitor.bestjobs.R
import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.candidate.service.LoginService
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import com.valvitor.syvitro.crosscutting.annotation.ListStatus
import com.valvitor.syvitro.data.entities.Alert
import com.valvitor.syvitro.domain.enums.NotificationTypeIdConstants
import com.valvitor.syvitro.domain.RestClient
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters

import retrofit.RetrofitError

/**
 * MVP presenter implementation
 */

class AlertListActivityPresenterImpl : MVP.AlertListActivityPresenter {

    /**
     * Created once in init, but bound to this presenter only when onViewCreated runs.
     */
    private var mCreateAlertInteractor: CreateAlertInteractorImpl

    var mView: MVP.View? = null
    private var mOfferSearch: OfferSearch?  = null
    var mTotalData: Int = 0
    var mStatus = ListStatus.INIT
    var mCurrentPage = 0

    val FRG_MY_ALERTS = 0
    val FRG_COMPANY_FOLLOWINGS = 1

    /**
     * Read once, when the presenter is constructed.
     */
    val mIsFollowEnabled = App.settingsService.getStoredParamBoolean("new_follow_enabled")

    init {
        mCreateAlertInteractor = CreateAlertInteractorImpl()
    }

    override fun onViewCreated(view: MVP.View?) {
        mView = view
        initInteractors()
    }

    override fun onDestroy() {
        mView = null
    }

    override fun initInteractors() {
        mCreateAlertInteractor.bindPresenter(this)
    }

    /**
     * Always applies the status, even if it equals the current one, unlike checkStatus.
     */
    override fun setStatus(status: ListStatus, notifyAdapter: Boolean) {
        mStatus = status
        switchStatus(status, notifyAdapter)
    }

    override fun createAlert(offerSearch: OfferSearch?, restClient: RestClient) {
        mOfferSearch = offerSearch
        mCreateAlertInteractor.create(offerSearch, restClient)
    }

    override fun onAlertCreated(alert: Alert?, error: RetrofitError?) {
        // A non-null error takes priority, so failure is reported even if an alert was also
        // returned.
        if (error != null)
            mView?.onAlertCreationFailed(error)
        else
            mView?.onAlertCreated(alert)
    }

    override fun onPageSelected(position: Int) {
        // When logged out, selecting a page changes nothing, and mCurrentPage keeps its old value.
        if (LoginService.isLogged()) {
            mCurrentPage = position
            if (mCurrentPage == FRG_COMPANY_FOLLOWINGS) {
                // The followings page resets to INIT without notifying the adapter.
                setStatus(ListStatus.INIT, false)
            } else {
                checkStatus()
            }
            mView?.updateVisibility(position)
        }
    }

    override fun checkStatus() {
        // Login is checked first. When logged in, 0 gives no-data, 5 gives with-data, and only a
        // negative total reaches STATUS_EDIT.
        val tmpStatus = when {
            !LoginService.isLogged() -> ListStatus.STATUS_NOT_LOGGED
            mTotalData == 0 -> ListStatus.STATUS_IDLE_WITH_NO_DATA
            mTotalData > 0 -> ListStatus.STATUS_IDLE_WITH_DATA
            else -> ListStatus.STATUS_EDIT
        }

        // The view and adapter are updated only when the derived status differs from the stored
        // one.
        if (tmpStatus != mStatus) {
            mStatus = tmpStatus
            switchStatus(mStatus, true)
        }
    }

    override fun setTotalData(totalData: Int) {
        mTotalData = totalData
    }

    override fun getCurrentStatus(): ListStatus {
        return mStatus
    }

    override fun getCurrentPage(): Int {
        return mCurrentPage
    }

    override fun isFollowEnabled(): Boolean {
        return mIsFollowEnabled
    }

    override fun switchStatus(status: ListStatus, notifyAdapter: Boolean) {
        when (status) {
            ListStatus.INIT -> mView?.setStatusInit()
            ListStatus.STATUS_NOT_LOGGED -> mView?.setStatusNotLogged()
            ListStatus.STATUS_IDLE_WITH_NO_DATA -> mView?.setStatusNoData()
            ListStatus.STATUS_IDLE_WITH_DATA -> mView?.setStatusWithData()
            ListStatus.STATUS_EDIT -> mView?.setStatusEdit()
            else -> {
            }
        }
        if (notifyAdapter)
            mView?.notifyStatusToAdapter(status)
    }

    override fun onClick(id: Int?) {
        when (id) {
            R.id.action_edit -> setStatus(ListStatus.STATUS_EDIT, true)
            R.id.action_delete -> {
                // True only when the view returns false. A null view yields null, which is not
                // false, so no status check runs.
                val isEmptyToRemove = mView?.removeDataFromAdapter() == false
                if (isEmptyToRemove) checkStatus()
            }
            R.id.alert_list_fab, R.id.alert_list_fab_textbutton -> mView?.updateFilterVisibility()
        }
    }

    override fun onNewNotification(params: NotificationParameters?): Boolean {
        // A null params gives a null typeId, which matches neither type, so the method returns
        // true.
        val typeId = params?.typeId
        // 1: alert notification, 13: company follow notification
        if (typeId == NotificationTypeIdConstants.ALERT_NEW_OFFERS || typeId == 13) {
            when (typeId) {
                NotificationTypeIdConstants.ALERT_NEW_OFFERS -> {
                    if (mCurrentPage == FRG_COMPANY_FOLLOWINGS) {
                        mView?.changePage(FRG_MY_ALERTS)
                    }
                    mView?.notifyRefreshAtPosition(FRG_MY_ALERTS)
                }
                13 -> {
                    if (mCurrentPage == FRG_MY_ALERTS) {
                        mView?.changePage(FRG_COMPANY_FOLLOWINGS)
                    }
                    mView?.notifyRefreshAtPosition(FRG_COMPANY_FOLLOWINGS)
                }
            }
            // The two handled types return false and all others return true. For example, a
            // new-offers notification while on page 1 changes to page 0, refreshes page 0, then
            // returns false.
            return false
        }
        return true
    }
}
