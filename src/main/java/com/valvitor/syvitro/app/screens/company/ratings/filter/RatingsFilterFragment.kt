/*
 * Lets the user narrow a company's ratings by category and region using two dependent drop-downs
 * whose option lists come from the API service. Company and master ids come from the fragment
 * arguments and must be read before any list is loaded. Picking an entry in one drop-down stores
 * it in mData and reloads the other list, filtered by that entry's key. The reloaded drop-down is
 * asked to reselect its current entry. Requests run on the IO scheduler, deliver on the main
 * thread and are kept in one subscription set that is cleared when the view is destroyed.
 */
package com.valvitor.syvitro.app.screens.company.ratings.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.valvitor.bestjobs.R
import com.valvitor.syvitro.App
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData
import com.valvitor.syvitro.crosscutting.customViews.DependantDropDownDialog
import com.valvitor.syvitro.crosscutting.customViews.DropDownDialog
import com.valvitor.syvitro.data.entities.KeyValuePair
import com.valvitor.syvitro.data.entities.RatingsQueryData
import com.valvitor.syvitro.domain.RestClient
import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Filter fragment for company ratings
 */
class RatingsFilterFragment : BaseFilterFragment<RatingsQueryData>() {
    /**
     * Both fields start as empty key pairs. They change only when the user picks an entry or
     * setData replaces them, and they are what the search button hands to the callback.
     */
    private var mData: RatingsQueryData = RatingsQueryData(KeyValuePair.getEmptyKeyPair(), KeyValuePair.getEmptyKeyPair())
    private lateinit var companyId: String
    private lateinit var masterId: String
    private val subscriptions = CompositeSubscription()

    /**
     * One listener serves both buttons, and mCallback is null-safe, so taps do nothing when no
     * callback is set.
     */
    private val onBtnsClickListener = View.OnClickListener { view ->
        when(view.id){
            R.id.ratings_search_button -> mCallback?.onApplyFilter(mData)
            R.id.ratings_cancel_button -> mCallback?.onCancelFilter()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.valvitor.syvitro.R.layout.fragment_company_ratings_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initSpinners, because both loads read companyId and masterId.
        // Without arguments the lateinit fields stay unset, and the first load throws.
        arguments?.let {
            companyId = it.getString(ARG_COMPANY_ID)
            masterId = it.getString(ARG_MASTER_ID)
        }
        view.findViewById<Button>(com.valvitor.syvitro.R.id.ratings_search_button).setOnClickListener(onBtnsClickListener)
        view.findViewById<Button>(com.valvitor.syvitro.R.id.ratings_cancel_button).setOnClickListener(onBtnsClickListener)
        initSpinners()
    }

    override fun onDestroyView() {
        // Lists that arrive after the view is gone have nowhere to go.
        subscriptions.clear()
        super.onDestroyView()
    }

    /**
     * Listeners are attached before the first fetches. Both lists are first requested with 0 as
     * the other list's id.
     */
    private fun initSpinners() {
        setCategoriesListener()
        setLocationsListener()
        loadCategories(0)
        loadLocations(0)
    }

    private fun setCategoriesListener() {
        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_category_spinner).setOnItemSelectedListener(object : DropDownDialog.OnItemSelectedListener{
            override fun onDropDownItemSelected(view: DropDownDialog, item: KeyValuePair<String>, position: Int) {
                // Picking category key 5, for example, calls loadLocations(5), which requests the
                // region list with 5 as its categoryId.
                mData.category = KeyValuePair(item.key, item.value)

                // Keep the current region selection once its dictionary reloads
                val regionSpinner = this@RatingsFilterFragment.view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_region_spinner)
                // This is registered before the reload starts, so the region that was already
                // chosen is selected again when the new list arrives.
                regionSpinner.setSelectionOnLoaded(regionSpinner.selectedId)
                loadLocations(item.key)
            }
        })
    }

    private fun setLocationsListener() {
        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_region_spinner).setOnItemSelectedListener(object : DropDownDialog.OnItemSelectedListener{
            override fun onDropDownItemSelected(view: DropDownDialog, item: KeyValuePair<String>, position: Int) {
                mData.location = KeyValuePair(item.key, item.value)

                // Keep the current category selection once its dictionary reloads
                val categorySpinner = this@RatingsFilterFragment.view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_category_spinner)
                // Same pattern as the category listener: remember the chosen category, then reload
                // the category list filtered by this region's key.
                categorySpinner.setSelectionOnLoaded(categorySpinner.selectedId)
                loadCategories(item.key)
            }
        })
    }

    override fun setData(data: BaseQueryData?) {
        super.setData(data)
        // Until the fragment is added, only the base class gets the data and the drop-downs are
        // left alone.
        if (isAdded){
            mData = (data as RatingsQueryData)
            // Each drop-down gets its target selection before its reload is started. Each list is
            // fetched with the key chosen in the other drop-down, which matches what the selection
            // listeners do.
            view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_category_spinner)?.setSelectionOnLoaded(data.category.key)
            loadCategories(mData.location.key)
            view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_region_spinner)?.setSelectionOnLoaded(data.location.key)
            loadLocations(mData.category.key)
        }
    }

    private fun loadCategories(locationId: Int) {
        val restClient = RestClient.getInstance(activity)

        val apiService = restClient.apiService
        val portalId = App.settingsService.getPortalId()

        // A failed request is turned into an empty sequence, so it completes without emitting a
        // list and the drop-down gets no update.
        subscriptions.add(apiService.getRatingsCategoryDictionary(portalId, companyId, masterId, locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty())
                .subscribe(object : Observer<List<KeyValuePair<String>>> {
                    override fun onCompleted() {
                        //Do nothing. it is already handled on next
                    }
                    override fun onError(e: Throwable?) {
                        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_category_spinner).onError(e)
                    }
                    override fun onNext(dictionaries: List<KeyValuePair<String>>?) {
                        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_category_spinner).onDictionaryRetrieved(dictionaries)
                    }
                }))
    }

    /**
     * Mirrors loadCategories for the region drop-down. Its results go into the subscription set,
     * so onDestroyView can cancel them.
     */
    private fun loadLocations(categoryId: Int) {
        val restClient = RestClient.getInstance(activity)

        val apiService = restClient.apiService
        val portalId = App.settingsService.getPortalId()

        subscriptions.add(apiService.getRatingsLocationDictionary(portalId, companyId, masterId, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.empty())
                .subscribe(object : Observer<List<KeyValuePair<String>>> {
                    override fun onCompleted() {
                        //Do nothing. it is already handled on next
                    }
                    override fun onError(e: Throwable?) {
                        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_region_spinner).onError(e)
                    }
                    override fun onNext(dictionaries: List<KeyValuePair<String>>?) {
                        view!!.findViewById<DependantDropDownDialog>(com.valvitor.syvitro.R.id.ratings_region_spinner).onDictionaryRetrieved(dictionaries)
                    }
                }))
    }

    companion object {
        private val ARG_COMPANY_ID = "company_id"
        private val ARG_MASTER_ID = "master_id"

        /**
         * The ids go into the arguments Bundle rather than fields, so the platform can keep them
         * when it recreates the fragment, and onViewCreated reads them from there.
         */
        fun newInstance(companyId: String, masterId: String): RatingsFilterFragment {
            val args = Bundle()
            args.putString(ARG_COMPANY_ID, companyId)
            args.putString(ARG_MASTER_ID, masterId)
            val frg = RatingsFilterFragment()
            frg.arguments = args
            return frg
        }
    }
}
