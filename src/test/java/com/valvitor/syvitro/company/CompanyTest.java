/*
 * Robolectric test that each company tab sends a hit to the stub backend when it is shown. It
 * opens CompanyActivity on page 2 with company id, master id and name extras, then reads the hits
 * that CompanyRoutes records in the backend state, one per tab shown.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubs.backend.BackendServer;
import stubs.backend.routes.CompanyRoutes;

@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    @Test
    public void eachCompanyTabSendsItsHitWhenShown() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        // The hits list is taken before the activity starts, and each wait reads that same list as
        // it grows.
        List<JsonObject> hits = CompanyRoutes.hits(backend.state());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        // as the applied offer's company link starts it: the offers tab first
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "CO7").putExtra("company_master_id", "MA7")
                .putExtra("company_name", "Northwind Builders").putExtra("first_page", 2);
        ActivityController<CompanyActivity> controller = Robolectric.buildActivity(CompanyActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.company_view_pager);
        assertEquals(2, pager.getCurrentItem());
        Waits.until(() -> hits.size() == 1);
        // Page 2 reports tabId 3, and page 1 below reports tabId 2, so in both cases the tab id is
        // the page index plus one.
        assertEquals(3, hits.get(0).get("tabId").getAsInt());
        assertEquals("CO7", hits.get(0).get("companyId").getAsString());
        assertEquals("MA7", hits.get(0).get("companyMasterId").getAsString());
        // The portal id is the 20 stored in the settings above.
        assertEquals(20, hits.get(0).get("portalId").getAsInt());

        pager.setCurrentItem(1);
        Waits.until(() -> hits.size() == 2);
        assertEquals(2, hits.get(1).get("tabId").getAsInt());
        // The activity is taken through pause, stop and destroy so it does not outlive the test.
        controller.pause().stop().destroy();
    }
}
