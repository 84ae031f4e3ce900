/*
 * Base for the company pages hosted in a view pager. The listener comes from the hosting context
 * or activity when it implements CompanyInterface, and it is used to show the company name. Each
 * resume while visible is true sends a tab hit through CollectorManager. The hit combines the
 * portal id, the subclass's tab id and the ids of the Company stored under ARG_COMPANY. Subclasses
 * supply the tab id and the main and secondary actions.
 */
package com.valvitor.syvitro.app.screens.company

import android.app.Activity
import android.content.Context

import com.valvitor.syvitro.App
import com.valvitor.syvitro.app.screens.company.interfaces.CompanyInterface
import com.valvitor.syvitro.app.services.CollectorManager
import com.valvitor.syvitro.crosscutting.commons.viewPager.BaseViewPagerFragment
import com.valvitor.syvitro.data.entities.Company
import com.valvitor.syvitro.data.entities.request.parameters.CompanyCollectorRequest

abstract class BaseCompanyViewPagerFragment : BaseViewPagerFragment() {
    internal var mListener: CompanyInterface? = null
    var totalData: Int = 0

    abstract fun onFilterApplied(data: Any)
    abstract fun haveMainAction(): Boolean
    abstract fun performMainAction()
    abstract fun getMainActionIcon(): Int
    abstract fun performSecondaryAction()
    abstract fun getCollectorTabId(): Int

    /**
     * Both onAttach overloads set the listener, so whichever one the framework calls, the listener
     * is bound.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is CompanyInterface) {
            mListener = context
        }
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        if (activity is CompanyInterface) {
            mListener = activity
        }
    }

    override fun onResume() {
        super.onResume()
        if (visible) {
            sendCollectorEvent()
        }
    }

    /** The company's name as the tab's answer gives it: kept on the tab's company and shown in the toolbar. */
    fun showCompanyName(company: Company, name: String?) {
        company.companyName = name
        mListener?.showCompanyName(name)
    }

    /**
     * Nothing is sent while the fragment has no activity.
     */
    fun sendCollectorEvent() {
        activity?.let { activity ->
            CollectorManager.sendCompanyTabHit(activity, getCollectorRequestBody())
        }
    }

    /**
     * Missing arguments, a missing key or a null company leave both ids null, and the request is
     * still built from the portal id and the tab id.
     */
    private fun getCollectorRequestBody(): CompanyCollectorRequest {
        var companyId: String? = null
        var masterId: String? = null

        arguments?.let { arguments ->
            if(arguments.containsKey(ARG_COMPANY)) {
                arguments.getParcelable<Company>(ARG_COMPANY)?.let { company ->
                    companyId = company.companyId
                    masterId = company.companyMasterId
                }
            }
        }

        return CompanyCollectorRequest(
                App.settingsService.portalId,
                getCollectorTabId(),
                companyId,
                masterId
        )
    }

    companion object {
        /**
         * Key under which callers must put the Company parcelable in the fragment's arguments.
         */
        val ARG_COMPANY = "arg_company"
    }
}
