/*
 * Robolectric tests of the company screen opened on its about tab, run against the stub backend
 * with portal 20 stored in the settings. The first test counts the about rows and clicks the
 * ratings link, which moves the pager to tab 1. It then edits the company's awards in the backend
 * state and switches tabs so the about tab is built again; the rebuilt tab must show its new row
 * count exactly once. The second test opens a company by id alone and checks that the toolbar
 * title comes from the backend answers, then checks the ratings and salaries tabs.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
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

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void theAboutTabSummarisesTheCompanyAndLeadsToItsRatings() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        // as the React company page opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "CO7").putExtra("company_name", "Northwind Builders")
                .putExtra("initial_view", "frg_about").putExtra("first_page", 0);
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up right away.
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        RecyclerView list = company.findViewById(R.id.company_rows_list);
        // ratings summary and its link, salaries title, three salaries and their link, two awards
        Waits.until(() -> list.getAdapter().getItemCount() == 9);
        // Row positions follow the comment above: summary 0, ratings link 1, salaries title 2,
        // salaries 3 to 5, salaries link 6, awards 7 and 8, for 9 rows in all.
        assertEquals("See more ratings of Northwind Builders", SalariesTest.text(list, 1));
        assertEquals("2025", SalariesTest.text(list, 7));

        // The link row is created and bound through the adapter, not taken from the list, so the
        // click works whether or not the RecyclerView has laid out position 1.
        RecyclerView.ViewHolder ratingsLink = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(1));
        list.getAdapter().bindViewHolder(ratingsLink, 1);
        ratingsLink.itemView.performClick();
        ViewPager pager = company.findViewById(R.id.company_view_pager);
        // The ratings link moves the pager from the about tab at 0 to the ratings tab at 1.
        assertEquals(1, pager.getCurrentItem());

        // the tab made again after the pager let it go shows its rows once (one award fewer by then)
        for (JsonElement c : backend.state().array("companies")) {
            // Only company CO7 in the backend state loses its first award, so the rebuilt tab
            // should count 8 rows, not 9.
            if ("CO7".equals(c.getAsJsonObject().get("id").getAsString())) c.getAsJsonObject().getAsJsonArray("awards").remove(0);
        }
        // Jumping to tab 3 and back to 0 without smooth scrolling has the about tab made again.
        // Per the comment above, the pager let it go.
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(0, false);
        // The list is looked up again because the rebuilt tab has a new view. Waiting for exactly
        // 8 rows would fail if the rows were added twice.
        Waits.until(() -> ((RecyclerView) company.findViewById(R.id.company_rows_list)).getAdapter().getItemCount() == 8);
    }

    @Test
    public void aCompanyTheOffersNameHasItsPagesToo() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        // as a /company/100 link opens it: Northgate Logistics, whose four offers are in logistics
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class).putExtra("company_id", "100");
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        RecyclerView about = company.findViewById(R.id.company_rows_list);
        // salaries title, three of its offers' salaries and their link; no ratings yet
        Waits.until(() -> about.getAdapter().getItemCount() == 5);
        // With no ratings, the rows are: salaries title 0, the three salaries 1 to 3 labelled by
        // offer title, and the salaries link 4.
        assertEquals("Warehouse assistant", SalariesTest.text(about, 1));
        // the link gives no name: the answers do
        assertEquals("Northgate Logistics", ((Toolbar) company.findViewById(R.id.tool_bar)).getTitle().toString());
        assertNull(company.getSupportActionBar()); // no bar saying "Best Jobs" above it
        assertEquals("See more salaries of Northgate Logistics", SalariesTest.text(about, 4));

        ViewPager pager = company.findViewById(R.id.company_view_pager);
        pager.setCurrentItem(1, false);
        // currentTab() returns the fragment that the pager now shows, so the empty-ratings view
        // comes from tab 1's own view.
        TextView ratings = company.currentTab().getView().findViewById(R.id.company_ratings_empty);
        Waits.until(() -> ratings.getVisibility() == View.VISIBLE);
        assertEquals("No ratings found.", ratings.getText().toString());
        assertEquals("Rate Northgate Logistics", RateCompanyTest.openForm(company).getTitle().toString());
        pager.setCurrentItem(3, false);
        RecyclerView salaries = company.currentTab().getView().findViewById(R.id.company_rows_list);
        Waits.until(() -> salaries.getAdapter().getItemCount() == 7); // title, Logistics, four salaries, footer
        assertEquals("Logistics", SalariesTest.text(salaries, 1));
        assertEquals("Salaries at Northgate Logistics", SalariesTest.text(salaries, 0));
    }
}
