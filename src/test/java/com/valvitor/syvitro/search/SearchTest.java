/*
 * Drives SearchActivity against the reset backend with portal 20. It waits for the claim and the
 * region spinner to load, searches for "developer", checks the recorded listing intent and the
 * saved recent search, and then builds the listing from that intent to see its 3 results.
 */
package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.activities.SearchActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.services.RecentSearchesService;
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

/**
 * The search screen: the claim with the portal's total, its regions, a search by text that opens the listing
 * with its results and is kept among the recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        // The portal is stored before the screen is built. Its name and total make up the claim
        // text.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    @Test
    public void searchFromTheSearchScreenShowsTheResults() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TextView claim = search.findViewById(R.id.claim);
        // The claim shows the portal total of 23 offers once the backend answers.
        Waits.until(() -> claim.getText().toString().contains("23"));
        assertTrue(claim.getText().toString().contains("Australia"));
        // No account settings are stored in this test, and the register banner is visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_register_for_free).getVisibility());
        Spinner regions = search.findViewById(R.id.location_spinner);
        // The spinner fills only once the regions arrive. Its 6 entries are one "any" entry plus 5
        // regions.
        Waits.until(() -> regions.getAdapter() != null && regions.getAdapter().getCount() == 6); // "any" and 5 regions

        ((TextView) search.findViewById(R.id.frm_text_cargo)).setText("developer");
        search.findViewById(R.id.search_jobs_button).performClick();

        // The listing intent is only recorded, so it can be checked before the listing is built
        // from it.
        Intent listingIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(JobOfferListingActivity.class.getName(), listingIntent.getComponent().getClassName());
        assertEquals("buttonSearch", listingIntent.getStringExtra("search_from"));
        List<OfferSearch> recent = new RecentSearchesService().list();
        // A single search makes a single recent entry.
        assertEquals(1, recent.size());
        assertEquals("developer", recent.get(0).getSearchText());

        // The listing is built from the recorded intent, so it runs with the same extras the
        // search screen set.
        JobOfferListingActivity listing = Robolectric.buildActivity(JobOfferListingActivity.class, listingIntent).setup().get();
        ListView offers = listing.findViewById(R.id.jobsListView);
        // The search for "developer" matches 3 offers, fewer than a page, so no further page is
        // loaded.
        Waits.until(() -> offers.getAdapter().getCount() == 3);
        assertEquals("3 offers", ((TextView) listing.findViewById(R.id.title)).getText().toString());
    }
}
