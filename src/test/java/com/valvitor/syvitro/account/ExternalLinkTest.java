/*
 * Launches ExternalLinkActivity against the stub backend with a URL extra. Through Robolectric's
 * WebView shadow, it checks that the page loads inside the app with JavaScript enabled. It also
 * checks that a link followed from that page is loaded by the same WebView.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.ExternalLinkActivity;
import com.valvitor.syvitro.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ExternalLinkTest {

    /**
     * Kept so the URL is built from the stub server's base address rather than from a fixed host.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @Test
    public void anExternalLinkOpensInTheApp() {
        String url = backend.baseUrl() + "/offers/total";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalLinkActivity.class)
                .putExtra(ExternalLinkActivity.PARAM_URL, url);
        // Only create() runs, so the activity is never started or resumed, and the finish() call
        // at the end is its only teardown.
        ExternalLinkActivity activity = Robolectric.buildActivity(ExternalLinkActivity.class, intent).create().get();

        // read before the binding's first pass, which loads its own (unset, so ignored) url
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // links followed inside the page stay in the app
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url + "?page=2"));
        assertEquals(url + "?page=2", shadowOf(webView).getLastLoadedUrl());
        activity.finish();
    }
}
