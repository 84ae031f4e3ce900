/*
 * Loads the candidate's job applications from JobApplicationService in pages of PAGE_SIZE into
 * mItems, which the adapter shows directly. Results arrive as events: a loaded page replaces the
 * list when it is the first and is appended otherwise, and each deletion answer removes its row.
 * mPage, mTotal and mLoading drive paging on scroll. mDeleting and mDeleted track deletions in
 * flight, so the list reloads from page 1 after the last one answers. The presenter gets the total
 * and menu clicks and calls back the MVP.View methods, which show one of three views and set the
 * choice mode.
 */
package com.valvitor.syvitro.app.screens.appliesList

import android.content.Intent
import android.view.View
import android.widget.AbsListView
import android.widget.ListView
import com.valvitor.syvitro.App
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.activities.BaseActivity
import com.valvitor.syvitro.app.candidate.service.LoginService
import com.valvitor.syvitro.app.jobApplication.adapters.JobApplicationListingAdapter
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel
import com.valvitor.syvitro.app.screens.detail.apply.ApplyDetailActivity
import com.valvitor.syvitro.crosscutting.annotation.ListStatus
import com.valvitor.syvitro.data.entities.JobApplication
import com.valvitor.syvitro.domain.events.JobApplicationDeletedEvent
import com.valvitor.syvitro.domain.events.JobApplicationsLoadedEvent
import com.valvitor.syvitro.domain.jobApplication.services.IJobApplicationService
import com.valvitor.syvitro.domain.jobApplication.services.JobApplicationService

/**
 * The candidate's applications, a page at a time, in the rows of JobApplicationListingAdapter;
 * the toolbar's edit picks rows and delete removes them. The presenter decides the shown status
 * from the login and the total of applications.
 */
class AppliesListActivity : BaseActivity<IPresentationModel>(), MVP.View {

    private val mPresenter: MVP.AppliesListActivityPresenter = AppliesListActivityPresenterImpl()
    private val mJobApplicationService: IJobApplicationService = JobApplicationService()
    private val mItems = ArrayList<JobApplication>()
    /**
     * Keyed by the row position sent with each delete request; the answering event carries that
     * position back.
     */
    private val mDeleting = HashMap<Int, JobApplication>()
    private lateinit var mAdapter: JobApplicationListingAdapter
    private lateinit var mListView: ListView
    /**
     * The last page requested. 0 means nothing is loaded, which onResume takes as the cue to load
     * page 1.
     */
    private var mPage = 0
    /**
     * The server's total, which stops paging once mItems holds that many.
     */
    private var mTotal = 0
    /**
     * True from a request until its event arrives, so scrolling and reloads never start a second
     * page load.
     */
    private var mLoading = false
    /**
     * Set by a successful delete and cleared when the reload from page 1 starts.
     */
    private var mDeleted = false

    override fun getLayoutId(): Int = R.layout.activity_applies_list

    override fun getMenuResourceId(): Int = R.menu.menu_applies_list

    override fun loadViews() {
        super.loadViews()
        mListView = findViewById(R.id.applies_list_view)
        mAdapter = JobApplicationListingAdapter(this, R.layout.row_job_application_list, mItems)
        mListView.adapter = mAdapter
        // a row opens its application (out of edit mode, where a tap picks the row)
        mListView.setOnItemClickListener { _, _, position, _ ->
            if (mPresenter.currentStatus != ListStatus.STATUS_EDIT) startActivityForResult(Intent(this, ApplyDetailActivity::class.java)
                    .putExtra(ApplyDetailActivity.EXTRA_JOB_OFFER_ID, mItems[position].jobOfferId)
                    .putExtra(ApplyDetailActivity.EXTRA_JOB_APPLY_ID, mItems[position].id), 0)
        }
        mListView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            override fun onScroll(view: AbsListView?, first: Int, visible: Int, total: Int) {
                // Loads the next page when the last row is visible and more exist. For example, 20
                // of 45 loaded, with first 12 and visible 8, gives 20 >= 20, so page 2 is
                // requested. total > 0 skips an empty list.
                if (!mLoading && total > 0 && first + visible >= total && mItems.size < mTotal) loadPage(mPage + 1)
            }
        })
    }

    override fun onBoundedView() {
        super.onBoundedView()
        mPresenter.onViewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // The first logged-in resume loads page 1. Otherwise the presenter only checks the status
        // again, for example after a logout.
        if (LoginService.isLogged() && mPage == 0) loadPage(1) else mPresenter.checkStatus()
    }

    // ApplyDetailActivity answers RESULT_OK after a reapply: the resume that follows loads the list again
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Resetting to 0 makes the next onResume load page 1.
        if (resultCode == RESULT_OK) mPage = 0
    }

    /** view_list_not_logged's "Log in"; back logged in, the resume loads the list. */
    @Suppress("unused", "UNUSED_PARAMETER")
    fun goToLoginAndReturn(view: View) = startLoginActivityAndReturnOnASuccessfullyLogin()

    override fun onDestroy() {
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override fun onMenuItemSelected(itemId: Int, isHamburgerClick: Boolean): Boolean {
        mPresenter.onClick(itemId)
        return super.onMenuItemSelected(itemId, isHamburgerClick)
    }

    private fun loadPage(page: Int) {
        mLoading = true
        mPage = page
        mJobApplicationService.list(App.settingsService.candidateId, PAGE_SIZE, page)
    }

    @Suppress("unused")
    fun onEvent(event: JobApplicationsLoadedEvent) {
        mLoading = false
        val result = event.result
        if (result == null) {
            // The failed page is not counted, so the next scroll asks for it again: page 3 failing
            // leaves mPage at 2.
            mPage--
            customDialogService.showErrorDialog(getString(R.string.applies_list_error))
            reloadAfterDeletions()
            return
        }
        // Page 1 replaces the list, and later pages append to it.
        if (mPage <= 1) mItems.clear()
        mItems.addAll(result.items)
        mTotal = result.totalItems
        mAdapter.notifyDataSetChanged()
        mPresenter.setTotalData(mTotal)
        mPresenter.checkStatus()
        // Deletions that finished while this page was loading get their reload now that loading is
        // over.
        reloadAfterDeletions()
    }

    @Suppress("unused")
    fun onEvent(event: JobApplicationDeletedEvent) {
        // Answers for positions not awaited are ignored.
        val application = mDeleting.remove(event.position) ?: return
        if (event.isDeleted) {
            // Removed by object, not position, because earlier removals may have shifted the
            // positions.
            mItems.remove(application)
            // Keeps the paging limit and the presenter's count in line with the rows left.
            mTotal--
            mAdapter.notifyDataSetChanged()
            mPresenter.setTotalData(mTotal)
            mPresenter.checkStatus()
            mDeleted = true
        } else {
            // A failed delete leaves its row in the list.
            customDialogService.showErrorDialog(getString(R.string.applies_list_delete_failed))
        }
        reloadAfterDeletions()
    }

    /**
     * The server's pages moved up by the rows deleted: the list starts again from its first, once
     * no page is awaited (a late answer would be taken for the new page).
     */
    private fun reloadAfterDeletions() {
        if (mDeleting.isEmpty() && mDeleted && !mLoading) {
            mDeleted = false
            loadPage(1)
        }
    }

    // *** MVP.View ***

    override fun setStatusInit() {
    }

    override fun setStatusNotLogged() {
        showOnly(R.id.applies_list_not_logged)
    }

    override fun setStatusNoData() {
        showOnly(R.id.applies_list_no_data)
    }

    override fun setStatusWithData() {
        showOnly(R.id.applies_list_view)
    }

    override fun setStatusEdit() {
        mListView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
    }

    override fun notifyStatusToAdapter(status: ListStatus) {
        if (status != ListStatus.STATUS_EDIT) {
            mListView.clearChoices()
            mListView.choiceMode = ListView.CHOICE_MODE_NONE
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun updateVisibility(position: Int) {
    }

    /**
     * Deletes the rows picked in edit mode; false when none is picked.
     */
    override fun removeDataFromAdapter(): Boolean {
        val checked = mListView.checkedItemPositions
        var any = false
        for (i in 0 until checked.size()) {
            // Only checked positions that exist in mItems are sent.
            if (checked.valueAt(i) && checked.keyAt(i) < mItems.size) {
                val position = checked.keyAt(i)
                mDeleting[position] = mItems[position]
                // One request per row; each answer comes back as its own
                // JobApplicationDeletedEvent.
                mJobApplicationService.delete(position, App.settingsService.candidateId, mItems[position].id)
                any = true
            }
        }
        return any
    }

    override fun updateFilterVisibility() {
    }

    private fun showOnly(id: Int) {
        for (view in intArrayOf(R.id.applies_list_view, R.id.applies_list_no_data, R.id.applies_list_not_logged)) {
            // Exactly one of the three views is visible after each call.
            findViewById<View>(view).visibility = if (view == id) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Rows asked for in each page request; onScroll requests the next page until mItems holds
         * mTotal rows.
         */
        const val PAGE_SIZE = 20
    }
}
