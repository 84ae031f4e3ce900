/*
 * Opens LegalNoticeActivity asking for the privacy policy. It checks that the two-page pager lands
 * on page 1 with the privacy text and that page 0 holds the terms of use. It also checks that the
 * policy text is kept in the App's session variables. shownHtml reads a page's HTML back from the
 * last loadData call the WebView shadow recorded. The controller field lets tearDown take the
 * activity through pause, stop and destroy after the test.
 */
package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.LegalNoticeActivity;
import com.valvitor.syvitro.app.utils.NoticeTypes;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LegalNoticeTest {

    private ActivityController<LegalNoticeActivity> controller;

    @After
    public void tearDown() {
        // the bus outlives the test: a screen left resumed would receive the next test's events
        if (controller != null) controller.pause().stop().destroy();
    }

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    /**
     * The fragment is taken from the pager's adapter by position, and its getView() is null until
     * that fragment's view exists. The result is null until the page's WebView has received
     * loadData, so callers must null-check it before reading the text.
     */
    private static String shownHtml(LegalNoticeActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager_legal);
        View pageView = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
        WebView webView = pageView.findViewById(com.valvitor.bestjobs.R.id.web_view_message);
        ShadowWebView.LoadData data = shadowOf(webView).getLastLoadData();
        return data == null ? null : data.data;
    }

    @Test
    public void showsThePortalsLegalConditionsAndPrivacyPolicy() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LegalNoticeActivity.class)
                .putExtra("NOTICE_TYPE_INTENT_NAME", NoticeTypes.PRIVACY_POLICY.toString());
        // setup() takes the activity through create, start and resume; the controller is kept in
        // the field so tearDown can unwind the activity even when an assertion fails.
        controller = Robolectric.buildActivity(LegalNoticeActivity.class, intent).setup();
        LegalNoticeActivity activity = controller.get();

        // shownHtml is called twice because the first call only guards against null before the
        // text is searched; page 1 is the privacy page that this intent asks to show.
        Waits.until(() -> shownHtml(activity, 1) != null && shownHtml(activity, 1).contains("Privacy policy"));
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager_legal)).getCurrentItem());
        assertTrue(shownHtml(activity, 0).contains("Terms of use"));
        assertTrue(((App) activity.getApplication()).sessionVars.get("privacy_policy").contains("commercial"));
    }
}
