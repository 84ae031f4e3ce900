/*
 * Wires the alerts screen to its presenter. The activity forwards clicks, menu items, page
 * changes, notification intents and list states to the presenter. The presenter answers through
 * the MVP.View methods, which set the visibility of the switch, header and floating button, the
 * list's choice mode and the current page. Alerts are loaded, opened, toggled and deleted through
 * AlertListPresentationModel. The followed companies are fetched apart on each resume into
 * mCompanies, which their adapter reads directly. onBoundedView sets up the filter manager and
 * pager before calling onViewCreated, since the presenter's status and page calls reach both.
 */
package com.valvitor.syvitro.app.screens.alertList

import android.content.Intent
import android.support.design.widget.TabLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import com.valvitor.syvitro.App
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.BaseLoggedListActivity
import com.valvitor.syvitro.app.activities.IAlertListActivity
import com.valvitor.syvitro.app.activities.IBaseListActivity
import com.valvitor.syvitro.app.alerts.presentationModels.AlertListPresentationModel
import com.valvitor.syvitro.app.candidate.service.LoginService
import com.valvitor.syvitro.app.fragments.FilterSearchFragment
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch
import com.valvitor.syvitro.crosscutting.annotation.ListStatus
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment
import com.valvitor.syvitro.crosscutting.services.FilterManager
import com.valvitor.syvitro.data.entities.Alert
import com.valvitor.syvitro.data.entities.request.parameters.CompanyAlert
import com.valvitor.syvitro.databinding.FragmentAlertListBinding
import com.valvitor.syvitro.databinding.RowCompanyAlertBinding
import com.valvitor.syvitro.domain.RestClient
import com.valvitor.syvitro.kotlin.notifications.NotificationParameters
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * The candidate's alerts: the list of AlertListPresentationModel (open, delete, notifications of
 * each, the master switch) with the list status of AlertListActivityPresenterImpl, which also
 * drives edit mode (pick rows, delete them), the search filter of the floating button (its search
 * becomes a new alert) and the pages: my alerts (0) and, where following is enabled, the followed
 * companies (1, the fragment_alert_list binding with row_company_alert rows).
 */
class AlertListActivity : BaseLoggedListActivity<AlertListPresentationModel>(), MVP.View, IAlertListActivity,
        IBaseListActivity, BaseFilterFragment.FilterListener<OfferSearch> {

    /**
     * Holds the current list status and page, which the activity asks about on each tap and status
     * change.
     */
    private val mPresenter: MVP.AlertListActivityPresenter = AlertListActivityPresenterImpl()
    private lateinit var mNotificationsSwitch: CompoundButton
    private lateinit var mPager: ViewPager
    private lateinit var mFollowings: FragmentAlertListBinding
    private lateinit var mFilterManager: FilterManager
    private val mFilterFragment = FilterSearchFragment.newInstance(0)
    /**
     * Shared by loadFollowings and FollowingsAdapter. It is refilled in place, so the adapter
     * keeps reading the same list.
     */
    private val mCompanies = ArrayList<CompanyAlert>()

    override fun getLayoutId(): Int = R.layout.activity_alert_list

    override fun getMenuResourceId(): Int = R.menu.menu_applies_list

    override fun setUpInstances() {
        super.setUpInstances()
        presentationModel = AlertListPresentationModel(this)
    }

    override fun initializeListView() {
        listView = findViewById(R.id.alert_list_view)
        // in edit mode a tap picks the row instead
        listView.setOnItemClickListener { _, row, _, _ ->
            if (mPresenter.currentStatus == ListStatus.STATUS_EDIT) (listView.adapter as BaseAdapter).notifyDataSetChanged()
            else presentationModel.goToAlertMatchesActivity(row)
        }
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
            // Passes the state the click has just toggled to, not the one before it.
            presentationModel.setDisableNotificationsSwitchChecked(mNotificationsSwitch.isChecked)
        }
        for (id in intArrayOf(R.id.alert_list_fab, R.id.alert_list_fab_textbutton)) {
            // The floating button and its text button each reach the presenter with their own view
            // id.
            findViewById<View>(id).setOnClickListener { mPresenter.onClick(id) }
        }
        // The filter fragment sits in alert_list_filter_container under the tag "alerts".
        // updateFilterVisibility, updateVisibility and the apply and cancel callbacks show and
        // hide it through this manager.
        mFilterManager = FilterManager.Builder(this, supportFragmentManager)
                .button(findViewById(R.id.alert_list_fab))
                .container(R.id.alert_list_filter_container)
                .fragment(mFilterFragment)
                .tag("alerts")
                .build()
        // Pages are set before onViewCreated, so presenter calls such as changePage find mPager
        // ready.
        setUpPages()
        mPresenter.onViewCreated(this)
        // A notification that started the activity is handed over once the view exists;
        // onNewIntent handles later ones.
        mPresenter.onNewNotification(NotificationParameters.fromIntent(intent))
    }

    /**
     * The pager's pages are its two children: the alerts and the followings (this one only where
     * following is enabled).
     */
    private fun setUpPages() {
        mPager = findViewById(R.id.alert_list_pager)
        mFollowings = FragmentAlertListBinding.bind(findViewById(R.id.alert_list_followings))
        mFollowings.alertListRecyclerView.layoutManager = LinearLayoutManager(this)
        mFollowings.alertListRecyclerView.adapter = FollowingsAdapter()
        // The followings page exists only where following is enabled. Otherwise its view and the
        // tabs are hidden, and the pager reports one page.
        val pages = if (mPresenter.isFollowEnabled()) 2 else 1
        mFollowings.root.visibility = if (pages == 2) View.VISIBLE else View.GONE
        mPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages

            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            // Pages are not inflated: the pager's own children from the layout are returned by
            // position, so child 0 must be the alerts and child 1 the followings. Because each
            // page object is the view itself, the identity check in isViewFromObject matches.
            // destroyItem does nothing, so the children stay in place.
            override fun instantiateItem(container: ViewGroup, position: Int): Any = container.getChildAt(position)

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {}

            // Position 0 is titled as the alerts and any other position as the followings.
            override fun getPageTitle(position: Int): CharSequence =
                    getString(if (position == 0) R.string.alert_list_title else R.string.alert_list_followings)
        }
        mPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The presenter tracks the page from these calls; it is what it later returns as
                // currentPage.
                mPresenter.onPageSelected(position)
            }
        })
        val tabs = findViewById<TabLayout>(R.id.alert_list_tabs)
        tabs.setupWithViewPager(mPager)
        tabs.visibility = if (pages == 2) View.VISIBLE else View.GONE
    }

    override fun resumeActivity() {
        super.resumeActivity()
        presentationModel.onResumedActivity()
        // Followings are fetched again on every resume, but only for a logged-in candidate.
        if (mPresenter.isFollowEnabled() && LoginService.isLogged()) loadFollowings()
    }

    override fun onMenuItemSelected(itemId: Int, isHamburgerClick: Boolean): Boolean {
        // The presenter sees each menu item first, and the base handling still runs after it.
        mPresenter.onClick(itemId)
        return super.onMenuItemSelected(itemId, isHamburgerClick)
    }

    private fun loadFollowings() {
        // The binding's loading flag stays true until showFollowings clears it, whether the call
        // succeeds or fails.
        mFollowings.loading = true
        // Uses the client without its error handler, so a failure only reaches the callback below.
        RestClient.getInstance(this).apiServiceWithoutErrorHandler.getFollowedCompanies(App.settingsService.candidateId,
                object : Callback<List<CompanyAlert>> {
                    override fun success(companies: List<CompanyAlert>, response: Response?) {
                        mCompanies.clear()
                        // Replaces the list in place so the adapter's reference stays valid.
                        mCompanies.addAll(companies)
                        showFollowings()
                    }

                    override fun failure(error: RetrofitError?) {
                        // On failure the companies already shown are kept, and only the loading
                        // state ends.
                        showFollowings()
                    }
                })
    }

    private fun showFollowings() {
        mFollowings.loading = false
        mFollowings.data = mCompanies
        // The adapter reads mCompanies directly, so it must be told after each refill.
        mFollowings.alertListRecyclerView.adapter?.notifyDataSetChanged()
    }

    private class CompanyHolder(val binding: RowCompanyAlertBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The followed companies: name, new offers and ratings (row_company_alert).
     */
    private inner class FollowingsAdapter : RecyclerView.Adapter<CompanyHolder>() {
        override fun getItemCount(): Int = mCompanies.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyHolder =
                CompanyHolder(RowCompanyAlertBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: CompanyHolder, position: Int) {
            holder.binding.alert = mCompanies[position]
            // Sets the count as text itself; 7 ratings show as "7".
            holder.binding.totalRatingsTev.text = mCompanies[position].totalRatings.toString()
            // Binds the row now rather than on the next frame, so a recycled holder never shows
            // its previous company.
            holder.binding.executePendingBindings()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The presenter decides whether the intent carries a new notification; only then does the
        // presentation model handle it.
        if (mPresenter.onNewNotification(NotificationParameters.fromIntent(intent))) {
            presentationModel.onNewIntent(intent)
        }
    }

    override fun onDestroy() {
        // Releases the presenter before the activity is torn down.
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
        // An empty list reports a total of 0 before the status is checked again.
        mPresenter.setTotalData(0)
        mPresenter.checkStatus()
    }

    override fun notifyNotEmptyList() {
        super.notifyNotEmptyList()
        // The status is checked again with the model's total, so the presenter can choose its next
        // state.
        mPresenter.setTotalData(presentationModel.totalItems)
        mPresenter.checkStatus()
    }

    override fun showNotLoggedView() {
        super.showNotLoggedView()
        mPresenter.checkStatus()
    }

    override fun showHeaderTotalResultsCounter() {
        super.showHeaderTotalResultsCounter()
        // The header shows the model's total in the alert_list_total text.
        findViewById<TextView>(R.id.alert_list_total).text = getString(R.string.alert_list_total, presentationModel.totalItems)
    }

    // *** IAlertListActivity ***

    override fun setCheckedAlertNotifications(checked: Boolean) {
        mNotificationsSwitch.isChecked = checked
    }

    override fun showRemoveErrorDialog() {
        // Dismissed first, so the error dialog is not left behind a loading dialog.
        customDialogService.dismissLoadingDialog()
        customDialogService.showErrorDialog(getString(R.string.message_alert_remove_failed))
    }

    // *** MVP.View ***

    override fun setStatusInit() {
    }

    override fun setStatusNotLogged() {
        // Logged out, the switch, the header and the floating button are all hidden.
        mNotificationsSwitch.visibility = View.GONE
        headerTotalResultsCounter.visibility = View.GONE
        findViewById<View>(R.id.alert_list_fab).visibility = View.GONE
    }

    override fun setStatusNoData() {
        mNotificationsSwitch.visibility = View.VISIBLE
        headerTotalResultsCounter.visibility = View.GONE
        // The floating button follows the current page, as it does with data.
        updateVisibility(mPresenter.currentPage)
    }

    override fun setStatusWithData() {
        mNotificationsSwitch.visibility = View.VISIBLE
        updateVisibility(mPresenter.currentPage)
    }

    override fun setStatusEdit() {
        // Multiple choice lets taps check rows; removeDataFromAdapter reads those checks.
        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
    }

    override fun notifyStatusToAdapter(status: ListStatus) {
        if (status != ListStatus.STATUS_EDIT) {
            // Leaving edit mode drops the picks, so they do not carry into the next edit.
            listView.clearChoices()
            listView.choiceMode = ListView.CHOICE_MODE_NONE
        }
        (listView.adapter as BaseAdapter?)?.notifyDataSetChanged()
    }

    /**
     * The floating button (a new alert) belongs to my alerts.
     */
    override fun updateVisibility(position: Int) {
        // Leaving the alerts page also hides a filter left open there.
        if (position != 0) mFilterManager.hideFilter(false)
        findViewById<View>(R.id.alert_list_fab).visibility = if (position == 0) View.VISIBLE else View.GONE
    }

    /**
     * Deletes the alerts picked in edit mode; false when none is picked.
     */
    override fun removeDataFromAdapter(): Boolean {
        val checked = listView.checkedItemPositions ?: return false
        // The checked array can hold entries that are false, so only true ones count. For example,
        // {2: true, 5: false, 7: true} gives [2, 7].
        val picked = (0 until checked.size()).filter { checked.valueAt(it) }.map { checked.keyAt(it) }
        // Whether anything is deleted is left to the model's answer.
        return presentationModel.removeAlerts(picked)
    }

    override fun updateFilterVisibility() {
        // Each call toggles the filter: it hides the filter when shown and shows it otherwise.
        if (mFilterManager.isFragmentVisible()) mFilterManager.hideFilter(true) else mFilterManager.showFilter()
    }

    override fun onApplyFilter(data: OfferSearch) {
        mFilterManager.hideFilter(true)
        // The applied search is not run as a search; it is sent through the presenter as the new
        // alert's criteria.
        mPresenter.createAlert(data, RestClient.getInstance(this))
    }

    override fun onCancelFilter() {
        mFilterManager.hideFilter(true)
    }

    override fun onAlertCreated(alert: Alert?) {
        // Reloads from the first page so the new alert appears.
        presentationModel.loadPage(1)
    }

    override fun onAlertCreationFailed(error: RetrofitError?) {
        customDialogService.showErrorDialog(getString(R.string.message_alert_creation_failed))
    }

    override fun notifyRefreshAtPosition(position: Int) {
        // Page 0 reloads the alerts; any other page fetches the followings again.
        if (position == 0) presentationModel.loadPage(1) else loadFollowings()
    }

    override fun changePage(page: Int) {
        // Pages the pager lacks are ignored, such as page 1 when following is off and the count is
        // 1.
        if (page < mPager.adapter!!.count) mPager.currentItem = page
    }
}
