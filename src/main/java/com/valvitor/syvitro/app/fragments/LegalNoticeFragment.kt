package com.valvitor.syvitro.app.fragments

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.valvitor.syvitro.R

// the fragment initialization parameter holding the anchor
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [LegalNoticeFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class LegalNoticeFragment : Fragment() {

    private var anchor: String? = null
    private var listener: OnFragmentInteractionListener? = null
    private var webView: WebView? = null

    /**
     * Keeps the last html so that a recreated view reloads it in onCreateView.
     */
    private var _html: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            anchor = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_legal_notice, container, false)
        webView = view.findViewById(com.valvitor.bestjobs.R.id.web_view_message)

        // loadHtml can run before the view exists. Every webView call is then skipped, but the
        // html is already stored for this point.
        if (_html.isNotEmpty()) {
            loadHtml(_html)
        }

        return view
    }

    fun loadHtml(html: String) {
        _html = html;
        // The scroll client is installed only when an anchor was supplied. Its value is not used:
        // the scroll always targets the element with id 'commercial'.
        anchor?.let {
            webView?.let {
                it.settings?.javaScriptEnabled = true;
                it.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        // This runs after every finished load and depends on JavaScript being
                        // enabled above.
                        webView?.loadUrl("javascript:window.scrollTo(0, document.getElementById('commercial').getBoundingClientRect().y)")
                    }
                }
            }
        }
        // The client is set before loading so that onPageFinished fires for this load.
        webView?.loadData(html, "text/html; charset=utf-8", "utf-8");
        webView?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the listener fails on attach.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment.
     */
    interface OnFragmentInteractionListener

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param category when not null, the page scrolls to the commercial section once loaded
         * @return A new instance of fragment LegalNoticeFragment.
         */
        @JvmStatic
        fun newInstance(category: String?) =
                LegalNoticeFragment().apply {
                    arguments = Bundle().apply {
                        // This is stored under ARG_PARAM1 and read back as anchor in onCreate. A
                        // null category leaves anchor null, so no scrolling happens.
                        putString(ARG_PARAM1, category)
                    }
                }
    }
}
