package com.valvitor.syvitro.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseLoggedListActivity;
import com.valvitor.syvitro.app.activities.ExternalLinkActivity;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.activities.RegisterBoxActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.presentationmodels.IPaginatedLoggedListPresentationModel;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LinksAndLoggedListsTest {

    /** The smallest logged-only list: its not-logged message is all it shows. */
    public static class SavedItemsActivity extends BaseLoggedListActivity<IPaginatedLoggedListPresentationModel> {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected void initializeNotLoggedView() {
            notLoggedView = new View(this);
            setContentView(notLoggedView);
        }

        @Override
        protected void initializeBackgroundNoResultsFound() {
        }

        @Override
        protected void initializeHeaderTotalResultsCounter() {
        }

        @Override
        protected void initializeListView() {
        }

        View message() {
            return notLoggedView;
        }
    }

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AccountSession.closeAll();
    }

    @Test
    public void aLoggedOutUserLogsInFromAListAndComesBack() {
        SavedItemsActivity list = AccountSession.open(SavedItemsActivity.class);
        list.showNotLoggedView();
        assertEquals(View.VISIBLE, list.message().getVisibility());

        list.goToLoginAndReturn(list.message());
        Intent toLogin = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginBoxActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginBoxActivity login = AccountSession.open(LoginBoxActivity.class, toLogin);
        ((EditText) login.findViewById(R.id.frm_email)).setText(AccountSession.ANA);
        ((EditText) login.findViewById(R.id.frm_password)).setText(AccountSession.ANA_PASSWORD);
        login.findViewById(R.id.login_button).performClick();

        Waits.until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // returning to the list: nothing else was opened on top of it
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(LoginService.isLogged());

        list.goToRegisterCandidate(list.message());
        assertEquals(RegisterBoxActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExternalLinkOpensInTheApp() {
        String url = backend.baseUrl() + "/offers/total";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalLinkActivity.class)
                .putExtra(ExternalLinkActivity.PARAM_URL, url);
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
