/*
 * Checks how DeepLinkOffersParserActivity routes a web offer link, using a backend reset before
 * each test. Each test opens the parser on an ACTION_VIEW intent and then reads the intents it
 * started from the application shadow. Robolectric records those intents but does not launch their
 * activities, so the offer test builds the detail screen itself from the recorded intent. The
 * other tests drain the whole queue of started intents and check that one of them has the wanted
 * target.
 */
package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.DeepLinkOffersParserActivity;
import com.valvitor.syvitro.app.activities.DeepLinkOtherPortalActivity;
import com.valvitor.syvitro.app.activities.ExternalLinkActivity;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * An offer link of the web opens the offer; the portal of a first start is found from the link's
 * host, and a link of another portal goes to the screen that says so.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    /**
     * The server returned by pointAppAt, kept so that tests can read the state it records.
     */
    private BackendServer backend;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Resets the backend data and stores its URL in the app's default settings before any
        // screen is built. No portal is stored here, so the first test runs as a first start.
        backend = TestBackend.pointAppAt(app);
    }

    private void open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup() takes the parser through create, start and resume. By the time it returns, the
        // parser has handled the link on the main thread.
        Robolectric.buildActivity(DeepLinkOffersParserActivity.class, intent).setup();
    }

    private List<Integer> kpis() {
        // Reads the list stored under the key "kpis" in the backend state, passing a fresh-list
        // supplier.
        return backend.state().get("kpis", java.util.ArrayList::new);
    }

    @Test
    public void offerLinkOfAFirstStartLoadsItsPortalAndOpensTheOffer() {
        open("https://www.au.portal.example/offers/junior-java-developer-0F102");
        // The routing may wait on backend answers, so the main looper is pumped until something
        // has been started.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        // Skips other started screens until the one for OfferDetailActivity comes up. If the queue
        // runs out first, detail becomes null and the loop throws, which fails the test.
        while (!OfferDetailActivity.class.getName().equals(detail.getComponent().getClassName())) {
            detail = shadowOf(app).getNextStartedActivity();
        }
        // The link ends in "-0F102", and the detail intent carries that id as the first entry of
        // the "extra2" list.
        assertEquals("0F102", detail.getStringArrayListExtra("extra2").get(0));
        // The recorded intent is only a record, so the detail screen is built from it here to see
        // what it loads.
        OfferDetailActivity offer = Robolectric.buildActivity(OfferDetailActivity.class, detail).setup().get();
        // The title is checked only after the offer has come back from the backend.
        Waits.until(() -> "Junior Java developer".equals(String.valueOf(offer.getTitle())));
        assertEquals(20, App.settingsService.getPortalId());
        // Waits for the backend to record the value 68 in its kpis list.
        Waits.until(() -> kpis().contains(68));
    }

    @Test
    public void offerLinkOfAnotherPortal() {
        // Storing a portal and its host makes this a start that is not the first, with au as the
        // current portal.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        App.settingsService.storeParam(SettingsService.SETTING_NEW_HTTPHOST, "https://www.au.portal.example");
        // The link's host is ca, which is not the stored au host.
        open("https://www.ca.portal.example/offers/waiter-A1B2");
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        boolean otherPortal = false;
        // Drains every started intent, so the order in which the parser starts screens does not
        // matter.
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            otherPortal |= DeepLinkOtherPortalActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(otherPortal);
        Waits.until(() -> kpis().contains(69));
    }

    @Test
    public void linkOfAPortalNotInTheHostsOfAFirstStartOpensTheWebPage() {
        // The nz host is not among the hosts that a first start recognises.
        String link = "https://www.nz.portal.example/offers/waiter-A1B2";
        open(link);
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        boolean webPage = false;
        for (Intent started = shadowOf(app).getNextStartedActivity(); started != null; started = shadowOf(app).getNextStartedActivity()) {
            // The web page screen must receive the link unchanged as its URL.
            webPage |= ExternalLinkActivity.class.getName().equals(started.getComponent().getClassName())
                    && link.equals(started.getStringExtra(ExternalLinkActivity.PARAM_URL));
        }
        assertTrue(webPage);
    }
}
