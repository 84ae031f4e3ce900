/*
 * Drives the My applications screen under Robolectric against a stub backend. Tests seed
 * application records into the backend state, open AppliesListActivity and check row contents,
 * edit-mode deletion, paging after a delete, error dialogs and the logged-out state. Failures are
 * built either by clearing the stored applications after the list has loaded or by pointing the
 * API base URL at a path below the backend. setUp starts a backend per test and tearDown closes
 * the sessions.
 */
package com.valvitor.syvitro.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.screens.appliesList.AppliesListActivity;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendServer;

/**
 * My applications, as the notification of a changed process opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppliesListTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppsSession.start();
    }

    @After
    public void tearDown() {
        AppsSession.closeAll();
    }

    /**
     * Appends an application record for the current candidate, with jobOfferId built as "O" plus
     * the id, so "P1" gives "OP1". Every test here logs in before calling it, so the record
     * belongs to the logged-in user.
     */
    private void addApplication(String id, String title, String company, int processId) {
        JsonObject application = new JsonObject();
        application.addProperty("id", id);
        application.addProperty("jobOfferId", "O" + id);
        application.addProperty("candidateId", App.settingsService.getCandidateId());
        application.addProperty("title", title);
        application.addProperty("companyName", company);
        application.addProperty("candidateProcessId", processId);
        backend.state().list("applications", JsonObject.class).add(application);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsApplicationsAndDeletesOne() {
        AppsSession.logIn();
        addApplication("P1", "Java developer", "Acme", 1);
        addApplication("P2", "", "", 4);
        AppliesListActivity activity = AppsSession.open(AppliesListActivity.class);
        ListView list = activity.findViewById(R.id.applies_list_view);
        Waits.until(() -> list.getChildCount() == 2);
        // newest first: the finished one with no title
        assertEquals("Offer no longer available", text(list.getChildAt(0), R.id.offer_title));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.text_view_finished_status).getVisibility());
        assertEquals("Acme", text(list.getChildAt(1), R.id.application_subtitle));
        assertEquals("In process", text(list.getChildAt(1), R.id.application_match_status));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.performItemClick(list.getChildAt(0), 0, 0);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        Waits.until(() -> list.getAdapter().getCount() == 1);
        List<JsonObject> stored = backend.state().list("applications", JsonObject.class);
        assertEquals(1, stored.size());
        assertEquals("P1", stored.get(0).get("id").getAsString());
        assertEquals(ListView.CHOICE_MODE_NONE, list.getChoiceMode());
    }

    @Test
    public void afterADeletionScrollingListsEveryOtherApplication() {
        AppsSession.logIn();
        for (int i = 1; i <= 25; i++) addApplication("P" + i, "Offer " + i, "Acme", 1);
        AppliesListActivity activity = AppsSession.open(AppliesListActivity.class);
        ListView list = activity.findViewById(R.id.applies_list_view);
        Waits.until(() -> list.getAdapter().getCount() == 20);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.performItemClick(list.getChildAt(0), 0, 0);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        Waits.until(() -> backend.state().list("applications", JsonObject.class).size() == 24);
        // Each time the condition is polled it selects the last adapter item, moving the list to
        // its end, then checks whether the adapter has reached 24 entries.
        Waits.until(() -> {
            list.setSelection(list.getAdapter().getCount() - 1);
            return list.getAdapter().getCount() == 24;
        });
        // Collecting the 24 adapter ids into a set gives size 24 only if no id repeats.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 24; i++) shown.add(((JobApplication) list.getAdapter().getItem(i)).id);
        assertEquals(24, shown.size());
    }

    @Test
    public void anApplicationThatCannotBeDeletedStays() {
        AppsSession.logIn();
        addApplication("P1", "Java developer", "Acme", 1);
        AppliesListActivity activity = AppsSession.open(AppliesListActivity.class);
        ListView list = activity.findViewById(R.id.applies_list_view);
        Waits.until(() -> list.getChildCount() == 1);
        backend.state().list("applications", JsonObject.class).clear(); // deleted meanwhile elsewhere
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.performItemClick(list.getChildAt(0), 0, 0);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        AppsSession.waitForDialogSaying("The application could not be deleted");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void applicationsThatCannotBeLoadedSayIt() {
        AppsSession.logIn();
        // every route answers 404 below this base
        App.settingsService.storeParam(TestBackend.SETTING_API_BASE_URL, backend.baseUrl() + "/gone");
        AppsSession.open(AppliesListActivity.class);
        AppsSession.waitForDialogSaying("Your applications could not be loaded");
    }

    @Test
    public void noApplicationsAndLoggedOut() {
        AppliesListActivity loggedOut = AppsSession.open(AppliesListActivity.class);
        Waits.until(() -> loggedOut.findViewById(R.id.applies_list_not_logged).getVisibility() == View.VISIBLE);

        AppsSession.logIn();
        AppliesListActivity activity = AppsSession.open(AppliesListActivity.class);
        Waits.until(() -> activity.findViewById(R.id.applies_list_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.applies_list_not_logged).getVisibility());
    }

    @Test
    public void logInFromTheListThenListsTheApplications() {
        AppliesListActivity activity = AppsSession.open(AppliesListActivity.class);
        activity.findViewById(R.id.list_not_logged_button).performClick();
        assertEquals(LoginBoxActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        AppsSession.awayAndBack(activity, () -> {
            AppsSession.logIn();
            addApplication("P1", "Java developer", "Acme", 1);
        });
        ListView list = activity.findViewById(R.id.applies_list_view);
        Waits.until(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.applies_list_not_logged).getVisibility());
    }
}
