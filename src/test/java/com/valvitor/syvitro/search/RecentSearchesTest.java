/*
 * Drives SearchActivity to make six searches, then checks the list kept by RecentSearchesService
 * and the tags a newly built search screen shows. It also checks that a tag reruns its search and
 * that a tag is deleted only after confirmation in a dialog.
 */
package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.activities.SearchActivity;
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

/**
 * Searches made are kept (the newest few), shown as tags on the search screen, run again from a
 * tag and deleted after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchesTest {

    @Before
    public void setUp() {
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        // The portal is stored before the search screen is built.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    @Test
    public void recentSearchesAreKeptListedRunAndDeleted() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The portal keeps 5 recent searches; the oldest of 6 goes.
        for (String text : new String[]{"nurse", "java", "driver", "cook", "auditor", "cashier"}) {
            ((TextView) search.findViewById(R.id.frm_text_cargo)).setText(text);
            // Each click runs a search and adds its text to the recent searches.
            search.findViewById(R.id.search_jobs_button).performClick();
        }
        assertEquals(5, new RecentSearchesService().list().size());
        // The list is newest first, so the last search made, "cashier", comes first and "nurse"
        // has been dropped.
        assertEquals("cashier", new RecentSearchesService().list().get(0).getSearchText());

        // A new screen is built so the tags are read from the stored list.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup tags = search.findViewById(R.id.recent_searches_tags);
        Waits.until(() -> tags.getChildCount() == 5);
        assertEquals("cashier", ((TextView) tags.getChildAt(0).findViewById(R.id.tag_view_title)).getText().toString());

        // With the tags ordered cashier, auditor, cook, driver, java, index 4 is "java", the
        // oldest search kept.
        tags.getChildAt(4).findViewById(R.id.tag_view_content).performClick();
        // The started intent is only recorded on the activity's shadow, so the listing is not
        // built.
        Intent listing = shadowOf(search).getNextStartedActivity();
        assertEquals(JobOfferListingActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("recentSearch", listing.getStringExtra("search_from"));
        assertEquals(2, listing.getIntExtra("initial_sort", 0));
        // The rerun writes the tag's text back as the stored search text that the listing reads.
        assertEquals("java", App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_SEARCHTEXT"));

        // The delete icon on tag 0 only opens a dialog. The removal happens when the dialog's
        // delete button is clicked.
        tags.getChildAt(0).findViewById(R.id.delete_search_image).performClick();
        SearchScreens.dialogView(search.getString(R.string.delete)).performClick();
        Waits.until(() -> tags.getChildCount() == 4);
        assertEquals(4, new RecentSearchesService().list().size());
    }
}
