/*
 * Shows one offer detail fragment per id in mIds, as a state adapter whose fragments are found by
 * a tag equal to their position string. The hosting screen drives it: onPageChanged records the
 * current page and tells the visible fragment to send its events and load related offers and ads.
 * When checkForNewData reports the second-to-last page, addNewData appends more ids. Titles are
 * cached per id. currentPage starts at firstVisible and is the page that notifyActivityResult and
 * getCurrentPage act on.
 */
package com.valvitor.syvitro.app.adapters.offersDetail

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.view.ViewGroup

import com.valvitor.syvitro.app.screens.detail.detailFragment.AdLoadedData
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailFragment
import com.valvitor.syvitro.crosscutting.customViews.CustomViewPagerStateAdapter

import java.util.ArrayList

@Suppress("WeakerAccess", "unused")
class OffersDetailViewPagerAdapter(
        val context: Context,
        fm: FragmentManager,
        val mIds: ArrayList<String>,
        val allowCompany: Boolean,
        val firstVisible: Int,
        val isReapplyShown: Boolean) : CustomViewPagerStateAdapter(fm) {

    private var titlesMap = mutableMapOf<String, String>()
    private var currentPage = firstVisible
    private var adLoadedData = AdLoadedData(false, false, false)

    override fun getItem(position: Int): Fragment {
        // The fourth argument is true only for the page at firstVisible; with firstVisible 3, page
        // 3 gets true and all others false.
        return OfferDetailFragment.newInstance(mIds[position], allowCompany, true, position == firstVisible, isReapplyShown)
    }

    override fun getTag(position: Int): String {
        return position.toString()
    }

    override fun getCount(): Int {
        return mIds.size
    }

    @Suppress("RedundantOverride")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    fun addNewData(newIds: List<String>?) {
        newIds?.let {
            mIds.addAll(newIds)
            notifyDataSetChanged()
        }
    }

    fun checkForNewData(position: Int): Boolean {
        // With 10 ids this is true only at position 8. An empty list gives -2, which no position
        // matches.
        return position == mIds.size - 2
    }

    fun addTitle(title: String, id: String) {
        titlesMap[id] = title
    }

    fun getTitle(position: Int): String? {
        // A position past the end and an id with no stored title both give an empty string.
        return if (mIds.size > position && titlesMap.containsKey(mIds[position])) titlesMap[mIds[position]] else ""
    }

    fun onPageChanged(position: Int) {
        currentPage = position
        val currentFrg = getFragmentByTag(position.toString())
        if (currentFrg != null)
            // The cast is unchecked, so a fragment stored under this tag that is not an
            // OfferDetailFragment throws here.
            with(currentFrg as OfferDetailFragment) {
                sendAnalyticsEvent()
                sendCollectorEvent()
                obtainRelatedOffers()
                // Passes the value last given to setAdLoadedData, or all three flags false if none
                // was set.
                obtainAds(adLoadedData)
            }
    }

    fun notifyActivityResult(requestCode: Int) {
        val currentFrg = getFragmentByTag(currentPage.toString())
        if (currentFrg != null)
            with(currentFrg as OfferDetailFragment) {
                // The request code is forwarded with RESULT_OK and no intent data, because this
                // method receives no result code.
                onActivityResult(requestCode, Activity.RESULT_OK, null)
            }
    }

    fun setAdLoadedData(adLoadedData: AdLoadedData) {
        this.adLoadedData = adLoadedData
    }

    fun getCurrentPage(): Fragment? {
        var currentFrg: Fragment? = null
        // Returns null when currentPage is outside mIds or no fragment holds that tag.
        if (currentPage >= 0 && mIds.size > currentPage)
            currentFrg = getFragmentByTag(currentPage.toString())
        return currentFrg
    }
}
