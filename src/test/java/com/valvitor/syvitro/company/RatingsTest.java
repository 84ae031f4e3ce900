package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;

import android.support.v7.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.ratings.RatingsCompanyMVP;
import com.valvitor.syvitro.app.screens.company.ratings.ReportRatingInteractorImpl;
import com.valvitor.syvitro.app.screens.company.ratings.filter.RatingsFilterFragment;
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment;
import com.valvitor.syvitro.crosscutting.customViews.DependantDropDownDialog;
import com.valvitor.syvitro.data.entities.RatingsQueryData;
import com.valvitor.syvitro.data.entities.response.ReportRatingResponse;
import com.valvitor.syvitro.domain.RestClient;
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
import stubs.backend.routes.CompanyRoutes;

@RunWith(RobolectricTestRunner.class)
public class RatingsTest {

    /** A ratings screen hosting the filter, as its FilterListener. */
    public static class Host extends AppCompatActivity implements BaseFilterFragment.FilterListener<RatingsQueryData> {
        RatingsQueryData applied;

        @Override
        public void onApplyFilter(RatingsQueryData data) {
            applied = data;
        }

        @Override
        public void onCancelFilter() {
        }
    }

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
    }

    @Test
    public void theFilterNarrowsEachDropDownByTheOtherPick() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RatingsFilterFragment filter = RatingsFilterFragment.Companion.newInstance("CO7", "MA7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, filter).commitNow();
        DependantDropDownDialog categories = filter.getView().findViewById(R.id.ratings_category_spinner);
        DependantDropDownDialog regions = filter.getView().findViewById(R.id.ratings_region_spinner);
        Waits.until(() -> categories.getItems().size() == 2 && regions.getItems().size() == 2);

        categories.setSelection(1); // Sales: rated in Riverton only
        Waits.until(() -> regions.getItems().size() == 1);
        regions.setSelection(0);
        Waits.until(() -> categories.getItems().size() == 2);
        assertEquals("Sales", categories.getSelectedItem().getValue());

        filter.getView().findViewById(R.id.ratings_search_button).performClick();
        assertEquals(2, (int) host.applied.getCategory().getKey());
        assertEquals(10, (int) host.applied.getLocation().getKey());
    }

    @Test
    public void aReportedRatingReachesThePresenter() {
        final ReportRatingResponse[] heard = {null};
        final boolean[] called = {false};
        RatingsCompanyMVP.RatingsCompanyPresenter presenter = response -> {
            heard[0] = response;
            called[0] = true;
        };
        new ReportRatingInteractorImpl(presenter)
                .reportRating(RestClient.getInstance(RuntimeEnvironment.getApplication()), "R3", 4, "MA7");
        Waits.until(() -> called[0]);
        List<JsonObject> reports = CompanyRoutes.reports(backend.state());
        assertEquals(1, reports.size());
        assertEquals("R3", reports.get(0).get("ratingId").getAsString());
        assertEquals(4, reports.get(0).get("reasonId").getAsInt());
        assertEquals(reports.get(0).get("id").getAsString(), heard[0].id);
    }
}
