/*
 * Drives OffersListActivity with an OfferSearch passed as "param1" and 0 as "param2", against the
 * reset backend and portal 20. filterByOakport narrows a search for "developer" by calling
 * onApplyFilter directly. The tests then check the count text, the chip row and how both change
 * after the chip or a new search.
 */
package com.valvitor.syvitro.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.offers.OffersListActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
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
 * The offers list: pages while scrolling, a filter shown as a chip and removed with it.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersListTest {

    @Before
    public void setUp() {
        // Each test starts from the backend's data files, with portal 20 stored before the screen
        // opens.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    private OffersListActivity open(String text) {
        OfferSearch search = new OfferSearch();
        search.setSearchText(text);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OffersListActivity.class)
                .putExtra("param1", search).putExtra("param2", 0);
        return Robolectric.buildActivity(OffersListActivity.class, intent).setup().get();
    }

    @Test
    public void pagesWhileScrolling() {
        // With no text, the search covers all 23 offers, loaded as a page of 20 and then a page of
        // 3.
        OffersListActivity offers = open(null);
        RecyclerView list = offers.findViewById(R.id.offers_recycler);
        Waits.until(() -> list.getAdapter().getItemCount() == 20);
        // Position 19 is the last offer of the first page, so scrolling there asks for page two.
        list.scrollToPosition(19);
        Waits.until(() -> list.getAdapter().getItemCount() == 23);
    }

    @Test
    public void filterShownAsAChipThatRemovesIt() {
        OffersListActivity offers = open("developer");
        TextView total = filterByOakport(offers);
        ViewGroup chips = offers.findViewById(R.id.chips_container_root);
        // The city filter is the only filter, so the chip row holds exactly one chip, labelled
        // with the city name.
        assertEquals(1, chips.getChildCount());
        assertEquals("Oakport", ((TextView) chips.getChildAt(0).findViewById(R.id.chip_text)).getText().toString());

        // Clicking the chip removes the city filter, and the total goes back to the 3 offers for
        // "developer".
        chips.getChildAt(0).performClick();
        Waits.until(() -> "3 offers".equals(total.getText().toString()));
    }

    @Test
    public void aSearchAfterAFilterKeepsTheFilter() {
        OffersListActivity offers = open("developer");
        TextView total = filterByOakport(offers);

        // a new search from the toolbar field, in the same city
        EditText field = offers.findViewById(R.id.home_autocomplete_position);
        field.setText("clinic");
        // Sending the search action makes the field submit its text as a new search.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The test waits for any change away from "1 offers" rather than for "2 offers" itself, so
        // a wrong count fails the next assertion with its value instead of timing out.
        Waits.until(() -> !"1 offers".equals(total.getText().toString()));
        // 2 offers is the count for "clinic" with the Oakport city still applied.
        assertEquals("2 offers", total.getText().toString());
    }

    /**
     * Searches "developer" (3 offers) and filters it by the city Oakport (1 offer).
     */
    private static TextView filterByOakport(OffersListActivity offers) {
        TextView total = offers.findViewById(R.id.offers_total);
        Waits.until(() -> "3 offers".equals(total.getText().toString()));
        // The filter carries the search text as well as the city, so the narrowed search is still
        // for "developer".
        OfferSearch oakport = new OfferSearch();
        oakport.setSearchText("developer");
        oakport.setCityId(3);
        oakport.setCity("Oakport");
        offers.onApplyFilter(oakport);
        Waits.until(() -> "1 offers".equals(total.getText().toString()));
        return total;
    }
}
