package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.DeepLinkGoParserActivity;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A "go" link to a company's offers page opens the company screen on its offers tab, with the ids
 * the backend gives for the company's page name; the link screen leaves no trace behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoDeepLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void goLinkToCompanyOffersOpensTheCompanyScreen() {
        TestBackend.pointAppAt(app);
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        App.settingsService.storeParam(SettingsService.SETTING_HTTPHOST, "https://www.au.portal.example");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.au.portal.example/go?url="
                + Uri.encode("https://www.au.portal.example/companies/bluefield-software/offers")));
        Robolectric.buildActivity(DeepLinkGoParserActivity.class, link).setup();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent company = shadowOf(app).getNextStartedActivity();
        while (!CompanyActivity.class.getName().equals(company.getComponent().getClassName())) {
            company = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("frg_offers", company.getStringExtra("initial_view"));
        assertEquals("101", company.getStringExtra("company_id"));
    }

    @Test
    public void backFromTheScreensACompanyLinkOpenedLeavesTheApp() throws Exception {
        TestBackend.pointAppAt(app);
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        App.settingsService.storeParam(SettingsService.SETTING_HTTPHOST, "https://www.au.portal.example");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.au.portal.example/companies/northgate-logistics/offers"));
        ActivityController<DeepLinkGoParserActivity> screen = Robolectric.buildActivity(DeepLinkGoParserActivity.class, link).setup();
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null); // Home with the company over it
        // they cover the link screen, which Android then finishes if its manifest entry says so (Robolectric doesn't)
        screen.pause().stop();
        if ((app.getPackageManager().getActivityInfo(screen.get().getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0) {
            screen.get().finish();
        }
        // so Back from the company and from Home leaves the app instead of resuming it, which opens the company again
        assertTrue(screen.get().isFinishing());
    }
}
