package com.valvitor.syvitro.app.screens.alertList

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.valvitor.syvitro.App
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.BaseLoggedListActivity
import com.valvitor.syvitro.app.activities.IAlertListActivity
import com.valvitor.syvitro.app.activities.IBaseListActivity
import com.valvitor.syvitro.app.alerts.presentationModels.AlertListPresentationModel
import com.valvitor.syvitro.crosscutting.annotation.ListStatus
import com.valvitor.syvitro.data.entities.Alert
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters
import retrofit.RetrofitError

/**
 * The candidate's alerts: the list of AlertListPresentationModel (open, delete, notifications of
 * each, the master switch) with the list status of AlertListActivityPresenterImpl.
 */
class AlertListActivity : BaseLoggedListActivity<AlertListPresentationModel>(), MVP.View, IAlertListActivity,
        IBaseListActivity {

    private val mPresenter: MVP.AlertListActivityPresenter = AlertListActivityPresenterImpl()
    private lateinit var mNotificationsSwitch: CompoundButton

    override fun getLayoutId(): Int = R.layout.activity_alert_list

    override fun setUpInstances() {
        super.setUpInstances()
        presentationModel = AlertListPresentationModel(this)
    }

    override fun initializeListView() {
        listView = findViewById(R.id.alert_list_view)
        listView.setOnItemClickListener { _, row, _, _ -> presentationModel.goToAlertMatchesActivity(row) }
    }

    override fun initializeBackgroundNoResultsFound() {
        backgroundNoResultsFound = findViewById(R.id.alert_list_no_results)
    }

    override fun initializeHeaderTotalResultsCounter() {
        headerTotalResultsCounter = findViewById(R.id.alert_list_header)
    }

    override fun initializeNotLoggedView() {
        notLoggedView = findViewById(R.id.alert_list_not_logged)
    }

    override fun onBoundedView() {
        super.onBoundedView()
        mNotificationsSwitch = findViewById(R.id.alert_list_notifications_switch)
        mNotificationsSwitch.setOnClickListener {
            presentationModel.setDisableNotificationsSwitchChecked(mNotificationsSwitch.isChecked)
        }
        mPresenter.onViewCreated(this)
        mPresenter.onNewNotification(NotificationParameters.fromIntent(intent))
    }

    override fun resumeActivity() {
        super.resumeActivity()
        presentationModel.onResumedActivity()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (mPresenter.onNewNotification(NotificationParameters.fromIntent(intent))) {
            presentationModel.onNewIntent(intent)
        }
    }

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The menu button of a row opens its popup menu.
     */
    fun onClickAlertMenu(row: View) {
        presentationModel.onPopupMenu(row)
    }

    // *** list states, told to the presenter ***

    override fun showEmptyBackground() {
        super.showEmptyBackground()
        mPresenter.setTotalData(0)
        mPresenter.checkStatus()
    }

    override fun notifyNotEmptyList() {
        super.notifyNotEmptyList()
        mPresenter.setTotalData(presentationModel.totalItems)
        mPresenter.checkStatus()
    }

    override fun showNotLoggedView() {
        super.showNotLoggedView()
        mPresenter.checkStatus()
    }

    override fun showHeaderTotalResultsCounter() {
        super.showHeaderTotalResultsCounter()
        findViewById<TextView>(R.id.alert_list_total).text = getString(R.string.alert_list_total, presentationModel.totalItems)
    }

    // *** IAlertListActivity ***

    override fun setCheckedAlertNotifications(checked: Boolean) {
        mNotificationsSwitch.isChecked = checked
    }

    override fun showRemoveErrorDialog() {
        customDialogService.dismissLoadingDialog()
        customDialogService.showErrorDialog(getString(R.string.message_alert_remove_failed))
    }

    // *** MVP.View ***

    override fun setStatusInit() {
    }

    override fun setStatusNotLogged() {
        mNotificationsSwitch.visibility = View.GONE
        headerTotalResultsCounter.visibility = View.GONE
    }

    override fun setStatusNoData() {
        mNotificationsSwitch.visibility = View.VISIBLE
        headerTotalResultsCounter.visibility = View.GONE
    }

    override fun setStatusWithData() {
        mNotificationsSwitch.visibility = View.VISIBLE
    }

    override fun setStatusEdit() {
    }

    override fun notifyStatusToAdapter(status: ListStatus) {
    }

    override fun updateVisibility(position: Int) {
    }

    override fun removeDataFromAdapter(): Boolean = false

    override fun updateFilterVisibility() {
    }

    override fun onAlertCreated(alert: Alert?) {
        presentationModel.loadPage(1)
    }

    override fun onAlertCreationFailed(error: RetrofitError?) {
        customDialogService.showErrorDialog(getString(R.string.message_alert_creation_failed))
    }

    override fun notifyRefreshAtPosition(position: Int) {
        presentationModel.loadPage(1)
    }

    override fun changePage(page: Int) {
    }
}
