/*
 * Robolectric tests of the matches screen for one alert. Each test logs in against the stub
 * backend, adds an alert to the backend state and opens MatchesListingActivity with that alert's
 * id. It then checks either what the first row's click starts or the empty view's text.
 * AppsSession closes the screens after each test.
 */
package com.valvitor.syvitro.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.MatchesListingActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;

/**
 * The offers matching an alert, as a row of the alert list opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchesTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppsSession.start();
        AppsSession.logIn();
    }

    @After
    public void tearDown() {
        AppsSession.closeAll();
    }

    /**
     * Puts an alert with the fixed id A9 into the backend's alerts list, owned by the candidate
     * logged in by setUp, and opens the screen with that id as the extra. The tests change only
     * the title: one title yields a matching offer and the other yields none.
     */
    private MatchesListingActivity openMatchesOf(String title) {
        JsonObject alert = new JsonObject();
        alert.addProperty("id", "A9");
        alert.addProperty("candidateId", App.settingsService.getCandidateId());
        alert.addProperty("title", title);
        backend.state().list("alerts", JsonObject.class).add(alert);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchesListingActivity.class);
        intent.putExtra("extra_alert_id", "A9");
        return AppsSession.open(MatchesListingActivity.class, intent);
    }

    @Test
    public void aMatchOpensTheOffer() {
        MatchesListingActivity activity = openMatchesOf("Warehouse");
        RecyclerView list = activity.findViewById(R.id.matches_recycler);
        Waits.until(() -> list.getChildCount() > 0);
        // The click waits for two things: rows must exist and the empty view must be gone.
        Waits.until(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.GONE);
        // The first row's click starts the detail screen, but Robolectric does not launch it. The
        // test reads the started intent from the shadow and checks its class and the first entry
        // of its EXTRA_IDS array.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.valvitor.syvitro.app.activities.DetailActivity", next.getComponent().getClassName());
        assertEquals("0F101", next.getStringArrayExtra(IntentExtrasService.EXTRA_IDS)[0]);
    }

    @Test
    public void noMatches() {
        MatchesListingActivity activity = openMatchesOf("Astronaut");
        Waits.until(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("No offers match this alert yet", ((TextView) activity.findViewById(R.id.empty_alertas)).getText().toString());
    }
}
