package com.valvitor.syvitro.app.screens.company

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.valvitor.syvitro.data.entities.Company

/**
 * A tab of the company screen with no contents of its own (the about tab): its title and the
 * company's name; the base sends the tab's hit when it is shown.
 */
class CompanyTabFragment : PlainCompanyTabFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.gravity = Gravity.CENTER
        val company = arguments?.getParcelable<Company>(ARG_COMPANY)
        text.text = getString(arguments!!.getInt(ARG_TITLE)) + "\n" + (company?.companyName ?: "")
        return text
    }

    override fun getCollectorTabId(): Int = arguments?.getInt(ARG_TAB_ID) ?: 0

    companion object {
        const val ARG_TAB_ID = "arg_tab_id"
        const val ARG_TITLE = "arg_title"

        fun newInstance(company: Company, tabId: Int, title: Int): CompanyTabFragment {
            val fragment = CompanyTabFragment()
            val args = Bundle()
            args.putParcelable(ARG_COMPANY, company)
            args.putInt(ARG_TAB_ID, tabId)
            args.putInt(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }
}
