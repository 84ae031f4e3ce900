/*
 * Shows an http or https URL from the launching intent in a JavaScript-enabled WebView, and drives
 * loading and error flags on a data binding from the page callbacks. If the extra is missing or is
 * not a web URL, onCreate stops after the base setup, so no binding is created and nothing loads.
 * Links followed inside the page load in the same WebView, and Back simply finishes.
 */
package com.valvitor.syvitro.app.activities;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.utils.Utils;
import com.valvitor.syvitro.app.utils.ViewModelFactoryProvider;
import com.valvitor.syvitro.databinding.ActivityExternalLinkBinding;
import com.valvitor.syvitro.domain.RestClient;

public class ExternalLinkActivity extends BaseActivity<IPresentationModel> {

    /**
     * Extra key for the URL; DeepLinkOffersParserActivity.openWebView sets it when falling back to
     * the web.
     */
    public static final String PARAM_URL = "param1";
    ActivityExternalLinkBinding sViewBinding;
    String mUrl;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (parseIntentUrl()) {
            setupToolBar((Toolbar) findViewById(R.id.tool_bar), null, com.valvitor.syvitro.R.drawable.ic_menu, true);
            overridePendingTransition(0, 0);
            tryForceCloseKeyboard();
            Utils.checkConnectionAndLaunchActivity(this);
            initNavigationController(this);
            initViewModel();
            // The bound layout replaces the content view, so the toolbar is set up again on the
            // new root below, this time with the offer-detail title.
            sViewBinding = DataBindingUtil.setContentView(this, com.valvitor.syvitro.R.layout.activity_external_link);
            setupToolBar((Toolbar) sViewBinding.getRoot().findViewById(R.id.tool_bar), getString(com.valvitor.syvitro.R.string.offer_detail), com.valvitor.syvitro.R.drawable.ic_menu, false);

            // Loading is set before the first load so the indicator shows at once, ahead of
            // onPageStarted.
            sViewBinding.setLoading(true);
            WebView webview = sViewBinding.webview;
            webview.getSettings().setJavaScriptEnabled(true);
            webview.setWebViewClient(new WebViewClient() {

                // The request-based overload serves API 21 and up, and the string overload serves
                // older releases. Both load the URL in this WebView and return true, so links
                // never leave for an external browser.
                @Override
                @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    sViewBinding.setLoading(false);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Each new page clears the error flag, so a successful load after a failure
                    // hides the earlier error.
                    sViewBinding.setShowError(false);
                    sViewBinding.setLoading(true);
                }

                // Both error overloads, newer and legacy, do the same thing: show the error and
                // stop the loading indicator.
                @Override
                public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                    sViewBinding.setShowError(true);
                    sViewBinding.setLoading(false);
                }

                @Override
                public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                    sViewBinding.setShowError(true);
                    sViewBinding.setLoading(false);
                }
            });

            webview.loadUrl( mUrl);

        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {

    }

    public boolean parseIntentUrl() {
        boolean isUrlParsed = false;
        Bundle params = getIntent().getExtras();
        if (params != null) {
            mUrl = params.getString(PARAM_URL);
            isUrlParsed = mUrl != null && isWebUrl(mUrl);
        }
        return isUrlParsed;
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initViewModel() {
        new ViewModelFactoryProvider.Home(RestClient.getInstance(this), App.settingsService.getPortalId(),
                App.settingsService);
    }

    @Override
    protected int getLayoutId() {
        return com.valvitor.syvitro.R.layout.activity_external_link;
    }

}
