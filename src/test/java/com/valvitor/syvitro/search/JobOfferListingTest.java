/*
 * Drives JobOfferListingActivity against the reset backend, with portal 20 stored before each
 * test. openListing stores the search text in settings and starts the listing with reset_search,
 * initial_sort 1 and search_from "buttonSearch". After each action, the tests use Waits.until to
 * pump the main looper until the backend's answer shows in the list. An empty text gives 23 offers
 * in pages of 20.
 */
package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The offer listing of the stored search: pages while scrolling, order, the advanced search with
 * its empty result, and an alert made from the search.
 */
@RunWith(RobolectricTestRunner.class)
public class JobOfferListingTest {

    /**
     * Runs before each test, so every test starts from the backend's data files and from portal
     * 20.
     */
    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    private JobOfferListingActivity openListing(String searchText) {
        // The text goes into settings before the screen is built, because the intent does not
        // carry it.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_SEARCHTEXT", searchText);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobOfferListingActivity.class)
                .putExtra("reset_search", true).putExtra("initial_sort", 1).putExtra("search_from", "buttonSearch");
        return Robolectric.buildActivity(JobOfferListingActivity.class, intent).setup().get();
    }

    @Test
    public void pagesOrderAndAdvancedSearch() {
        JobOfferListingActivity listing = openListing("");
        ListView offers = listing.findViewById(R.id.jobsListView);
        // Only the first page of 20 is loaded at first.
        Waits.until(() -> offers.getAdapter().getCount() == 20);
        // The title shows the backend total, 23, even though only 20 offers are loaded.
        assertEquals("23 offers", ((TextView) listing.findViewById(R.id.title)).getText().toString());

        // Selecting the last loaded row, index 19, reaches the end of the list and asks for the
        // next page. That page holds 3 offers, so the count becomes 20 + 3 = 23.
        offers.setSelection(19);
        Waits.until(() -> offers.getAdapter().getCount() == 23);

        listing.findViewById(R.id.order_by_date).performClick();
        // A count of 20 after 23 means the list was reloaded from page one. "Nurse" in first place
        // shows that the date order was applied.
        Waits.until(() -> offers.getAdapter().getCount() == 20
                && "Nurse".equals(((JobOffer) offers.getAdapter().getItem(0)).title));

        listing.findViewById(R.id.button_filter).performClick();
        ((TextView) listing.findViewById(R.id.frm_text_cargo_fragment)).setText("astronaut");
        // No offer matches "astronaut", so the empty view appears and the adapter is left with 0
        // rows.
        listing.findViewById(R.id.search_button).performClick();
        View empty = listing.findViewById(R.id.empty_job_offer_list_view);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, offers.getAdapter().getCount());
    }

    @Test
    public void aPageOfTheFormerOrderThatComesLateIsNotShown() {
        JobOfferListingActivity listing = openListing("");
        ListView offers = listing.findViewById(R.id.jobsListView);
        Waits.until(() -> offers.getAdapter().getCount() == 20);
        offers.setSelection(19);
        // One pass of the looper sends the request for page two, but its answer has not been
        // applied yet.
        Waits.idle(); // the second page is asked for
        listing.findViewById(R.id.order_by_date).performClick();
        Waits.until(() -> offers.getAdapter().getCount() >= 20);
        // Pumps the looper for about one more second, so that a late page-two answer from the
        // previous order would have time to arrive and be applied.
        long settled = System.currentTimeMillis() + 1000;
        Waits.until(() -> System.currentTimeMillis() > settled);
        // A count still at 20, with "Nurse" first, shows that the late page of the previous order
        // was dropped.
        assertEquals(20, offers.getAdapter().getCount());
        assertEquals("Nurse", ((JobOffer) offers.getAdapter().getItem(0)).title);
    }

    @Test
    public void alertFromTheSearchNeedsAFilter() {
        // The token and candidate id are stored before either screen opens, so both alert attempts
        // run with them present.
        App.settingsService.storeParam(SettingsService.SETTING_AUTH_TOKEN, "token");
        App.settingsService.storeParam(SettingsService.SETTING_CANDIDATE_ID, "C1");
        JobOfferListingActivity nurses = openListing("nurse");
        // The search "nurse" matches 2 offers. The wait lets the search load before the menu is
        // used.
        Waits.until(() -> ((ListView) nurses.findViewById(R.id.jobsListView)).getAdapter().getCount() == 2);
        shadowOf(nurses).clickMenuItem(R.id.menu_item_create_alert);
        // dialogView gives null until a showing dialog holds this exact text.
        Waits.until(() -> SearchScreens.dialogView(nurses.getString(R.string.alert_created_from_search)) != null);

        // A search with empty text carries no filter, so the alert is refused with the
        // missing-filters message.
        JobOfferListingActivity all = openListing("");
        shadowOf(all).clickMenuItem(R.id.menu_item_create_alert);
        Waits.until(() -> SearchScreens.dialogView(all.getString(R.string.alert_missing_filters)) != null);
    }
}
