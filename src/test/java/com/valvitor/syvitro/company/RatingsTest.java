/*
 * Robolectric tests of the company screen opened on its ratings tab, each against the stub backend
 * that setUp keeps so a test can read what the backend received. ratings builds the activity from
 * an intent naming the company, master id, name and the ratings tab; openRatings runs it through
 * setup; row binds a fresh holder at a list position so a test can read a row without scrolling.
 * The tests cover filtering followed by a report, leaving while the filter lists load, ratings
 * that fail to load, and a report the backend cannot take. RateCompanyTest reuses these helpers.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.holders.company.ratings.RatingCompanyHolder;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.crosscutting.customViews.DependantDropDownDialog;
import com.valvitor.syvitro.databinding.RowCompanyRatingItemBinding;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import stubs.backend.routes.CompanyRoutes;

@RunWith(RobolectricTestRunner.class)
public class RatingsTest {

    /**
     * The stub server returned by TestBackend; tests read its state to see which reports arrived.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
    }

    /** The company screen on its ratings tab, as a company ratings link opens it. */
    static CompanyActivity openRatings(String companyId) {
        // setup creates, starts and resumes the activity, so the tab begins loading at once.
        return ratings(companyId).setup().get();
    }

    static ActivityController<CompanyActivity> ratings(String companyId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", companyId).putExtra("company_master_id", "MA7")
                .putExtra("company_name", "Northwind Builders").putExtra("initial_view", "frg_ratings");
        // Returned unbuilt so a caller can drive the lifecycle itself, as the leaving test does.
        return Robolectric.buildActivity(CompanyActivity.class, intent);
    }

    static RatingCompanyHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder from the adapter's own factory for that position's view type, then bound
        // there. The cast fails if the row is not a rating row.
        RatingCompanyHolder holder = (RatingCompanyHolder) adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void ratingsAreFilteredByCategoryAndRegionAndOneIsReported() {
        CompanyActivity company = openRatings("CO7");
        RecyclerView list = company.findViewById(R.id.company_ratings_list);
        // Waits for the unfiltered load: two leading rows and three ratings.
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 3);

        company.findViewById(R.id.ratings_filter_btn).performClick();
        DependantDropDownDialog categories = company.findViewById(R.id.ratings_category_spinner);
        DependantDropDownDialog regions = company.findViewById(R.id.ratings_region_spinner);
        // Both drop-downs fill from the backend after the filter button opens the panel, with two
        // entries each before any choice.
        Waits.until(() -> categories.getItems().size() == 2 && regions.getItems().size() == 2);
        categories.setSelection(1); // Sales: rated in Riverton only
        // Choosing a category narrows the regions to those rated for it, here only one.
        Waits.until(() -> regions.getItems().size() == 1);
        regions.setSelection(0);
        // The region choice reloads the categories in turn. Waiting for their two entries lets the
        // assertion below check that Sales is still the selected category.
        Waits.until(() -> categories.getItems().size() == 2);
        assertEquals("Sales", categories.getSelectedItem().getValue());
        company.findViewById(R.id.ratings_search_button).performClick();
        // Search hides the filter panel at once, before the filtered list arrives.
        assertEquals(View.GONE, company.findViewById(R.id.ratings_filter_container).getVisibility());
        // One rating matches Sales in the chosen region, after the same two leading rows.
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 1);

        RowCompanyRatingItemBinding rating = row(list, 2).getBinding();
        rating.companyRatingOptions.performClick();
        // Picks index 3 in the options dialog. The backend is then expected to hold a report on
        // rating R3 with reason id 4, one above the index.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        Waits.until(() -> "Thank you, the rating was reported.".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reports = CompanyRoutes.reports(backend.state());
        assertEquals("R3", reports.get(0).get("ratingId").getAsString());
        assertEquals(4, reports.get(0).get("reasonId").getAsInt());
    }

    @Test
    public void leavingBeforeTheFilterListsArriveIsNoCrash() {
        // The controller is kept so the test can end the activity's lifecycle itself.
        ActivityController<CompanyActivity> screen = ratings("CO7").setup();
        CompanyActivity company = screen.get();
        RecyclerView list = company.findViewById(R.id.company_ratings_list);
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 3);
        // The second lambda passed to crashWhile below turns true after two seconds of wall clock.
        long end = System.currentTimeMillis() + 2000;
        // assertNull expects crashWhile to return no failure while the filter opens, back is
        // pressed and the activity is destroyed, with the filter lists possibly still on their
        // way.
        assertNull(Waits.crashWhile(() -> {
            company.findViewById(R.id.ratings_filter_btn).performClick();
            company.onBackPressed();
            screen.pause().stop().destroy();
        }, () -> System.currentTimeMillis() > end));
    }

    @Test
    public void ratingsThatCannotBeLoadedSayItInsteadOfAList() {
        // The load of CO9's ratings is expected to fail, so the tab shows its empty text in place
        // of the list.
        CompanyActivity company = openRatings("CO9");
        TextView empty = company.findViewById(R.id.company_ratings_empty);
        Waits.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("The ratings could not be loaded.", empty.getText().toString());
        assertEquals(View.GONE, company.findViewById(R.id.company_ratings_list).getVisibility());
    }

    @Test
    public void aReportThatCannotBeSentSaysIt() {
        CompanyActivity company = openRatings("CO7");
        RecyclerView list = company.findViewById(R.id.company_ratings_list);
        // The base URL is changed only after the list has loaded, so only the report request goes
        // to the broken base.
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 3);
        // every route answers 404 below this base
        App.settingsService.storeParam(TestBackend.SETTING_API_BASE_URL, backend.baseUrl() + "/gone");
        ((RowCompanyRatingItemBinding) row(list, 2).getBinding()).companyRatingOptions.performClick();
        // Item 0 sends a report to the changed base; the failure toast appears and the stub's
        // report list stays empty.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Waits.until(() -> "The rating could not be reported.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, CompanyRoutes.reports(backend.state()).size());
    }
}
