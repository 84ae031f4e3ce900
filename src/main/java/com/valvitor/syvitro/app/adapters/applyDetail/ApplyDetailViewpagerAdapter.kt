/*
 * Two-page pager for an applied offer. Page 0 is the offer detail, tied to the application id;
 * every other position is the competitors report for the same offer. onPageChanged is meant to be
 * called on page switches, and it sends the offer page's analytics and collector events only when
 * that page is found.
 */
package com.valvitor.syvitro.app.adapters.applyDetail

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.valvitor.syvitro.R
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailFragment
import com.valvitor.syvitro.app.screens.detail.reportFragment.CompetitorsReportFragment
import com.valvitor.syvitro.crosscutting.customViews.CustomViewPagerStateAdapter

/**
 * The two pages of an application: the offer (without its apply button; it tells the screen of
 * the application) and the competitors report.
 */
class ApplyDetailViewpagerAdapter(
        fm: FragmentManager,
        val context: Context,
        val offerId: String?,
        val applyId: String?,
        val initTab: Int,
        val canReapply: Boolean) : CustomViewPagerStateAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // The fourth argument tells the offer page whether it is the tab the pager opens on.
        return if (position == OFFER_PAGE)
            OfferDetailFragment.newInstance(offerId, true, false, initTab == OFFER_PAGE, canReapply).withApply(applyId)
        else
            CompetitorsReportFragment.newInstance(offerId)
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        // Titles follow the same split as getItem: position 0 gets the offer title and every other
        // position gets the report title.
        return context.getString(if (position == OFFER_PAGE) R.string.apply_detail_tab_offer else R.string.text_detail_who_competes_with_me)
    }

    /**
     * The offer page, once shown, counts as seen.
     */
    fun onPageChanged(position: Int) {
        // The page is looked up by its position as a tag. A page not created yet comes back as
        // nothing, fails the type check below and sends no events.
        val page = getFragmentByTag(position.toString())
        if (page is OfferDetailFragment) {
            page.sendAnalyticsEvent()
            page.sendCollectorEvent()
        }
    }

    companion object {
        const val OFFER_PAGE = 0
    }
}
