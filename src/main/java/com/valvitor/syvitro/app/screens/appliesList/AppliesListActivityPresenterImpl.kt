/*
 * Presenter for the applies list screen. It works out the list's status from the login state and
 * the stored data count, then passes each status to the view, and optionally to the view's
 * adapter. The view is attached in onViewCreated and cleared in onDestroy, and every view call
 * uses a null-safe call, so calls made after onDestroy do nothing. setTotalData only stores the
 * count; the new value takes effect on the next checkStatus, which runs on view creation, on a
 * page change or after a delete.
 */
package com.valvitor.syvitro.app.screens.appliesList

import com.valvitor.bestjobs.R
import com.valvitor.syvitro.app.candidate.service.LoginService
import com.valvitor.syvitro.crosscutting.annotation.ListStatus

class AppliesListActivityPresenterImpl : MVP.AppliesListActivityPresenter {
    var mCurrentPage: Int = 0
    var mStatus: ListStatus = ListStatus.INIT
    var mTotalData: Int = 0
    var mView: MVP.View? = null
    var filter: Int = 0

    override fun onViewCreated(view: MVP.View?) {
        mView = view
        checkStatus()
    }

    override fun onDestroy() {
        mView = null
    }

    override fun initInteractors() {

    }

    /**
     * Sets the status without comparing it to the current one and always notifies the adapter.
     */
    override fun setStatus(status: ListStatus) {
        mStatus = status
        switchStatus(status, true)
    }

    /**
     * Login is tested before the count, so a logged-out user gets STATUS_NOT_LOGGED whatever the
     * count is. A negative count falls through to STATUS_EDIT.
     */
    override fun checkStatus() {
        val tmpStatus = if (!LoginService.isLogged()) {
            ListStatus.STATUS_NOT_LOGGED

        } else if (mTotalData == 0) {
            ListStatus.STATUS_IDLE_WITH_NO_DATA

        } else if (mTotalData > 0) {
            ListStatus.STATUS_IDLE_WITH_DATA

        } else {
            ListStatus.STATUS_EDIT
        }

        // The view is updated only on a real change. For example, a count of 3 while the status is
        // already STATUS_IDLE_WITH_DATA makes no view call.
        if (tmpStatus !== mStatus) {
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

    override fun switchStatus(status: ListStatus, notifyAdapter: Boolean) {
        // A status that matches no branch makes no view call, but the adapter is still notified
        // when notifyAdapter is true.
        when (status) {
            ListStatus.INIT -> mView?.setStatusInit()

            ListStatus.STATUS_NOT_LOGGED -> mView?.setStatusNotLogged()

            ListStatus.STATUS_IDLE_WITH_NO_DATA -> mView?.setStatusNoData()

            ListStatus.STATUS_IDLE_WITH_DATA -> mView?.setStatusWithData()

            ListStatus.STATUS_EDIT -> mView?.setStatusEdit()

            else -> {

            }
        }

        if (notifyAdapter) {
            mView?.notifyStatusToAdapter(status)
        }
    }

    override fun setStatus(status: ListStatus, notifyAdapter: Boolean) {
        mStatus = status
        switchStatus(status, notifyAdapter)
    }

    override fun onPageSelected(position: Int) {
        mCurrentPage = position
        checkStatus()
        mView?.updateVisibility(position)
    }

    override fun onClick(id: Int?) {
        when (id) {
            R.id.action_edit ->
                setStatus(ListStatus.STATUS_EDIT)

            R.id.action_delete ->
                if (mView?.removeDataFromAdapter() == false) {
                    checkStatus()
                }

            R.id.applies_list_fab, R.id.applies_list_textbutton ->
                mView?.updateFilterVisibility()
        }
    }

    override fun getCurrentPage(): Int {
        return mCurrentPage
    }
}
