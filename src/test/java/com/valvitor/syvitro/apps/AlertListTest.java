/*
 * Drives the alert list screen end to end under Robolectric against a stub backend. Each test
 * seeds alert or follow records straight into the backend state, opens AlertListActivity through
 * AppsSession and acts on its views. It then checks both the widgets and the backend records the
 * screen changed. setUp starts a backend before each test and tearDown closes the sessions
 * afterwards. Row actions go through the most recent popup window, and failure cases are built by
 * clearing the backend's alerts after the list has loaded.
 */
package com.valvitor.syvitro.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.MatchesListingActivity;
import com.valvitor.syvitro.app.screens.alertList.AlertListActivity;
import com.valvitor.syvitro.databinding.RowCompanyAlertBinding;
import com.valvitor.syvitro.domain.entities.Alert;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import stubs.backend.BackendServer;
import stubs.backend.routes.CompanyRoutes;

/**
 * The alert list as a notification of new offers opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertListTest {

    /**
     * Backend returned by AppsSession.start() in setUp; its state() is where tests seed records
     * and read back what the screen wrote.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Assigned before any test body runs, so addAlert and alertsNotifications always read the
        // backend of the current test.
        backend = AppsSession.start();
    }

    @After
    public void tearDown() {
        AppsSession.closeAll();
    }

    /**
     * Builds an alert record with the fields the tests check and appends it to the backend's
     * "alerts" list. The candidate id is read from the settings at call time, and every test here
     * logs in before calling it.
     */
    private void addAlert(String id, String title, int frequencyId) {
        JsonObject alert = new JsonObject();
        alert.addProperty("id", id);
        alert.addProperty("candidateId", App.settingsService.getCandidateId());
        alert.addProperty("title", title);
        alert.addProperty("frequencyId", frequencyId);
        backend.state().list("alerts", JsonObject.class).add(alert);
    }

    /**
     * Opens the overflow menu of one row and clicks the entry with the given item id, failing the
     * test when the menu has no such entry. row is a child index of the ListView, so it counts
     * rendered rows, not adapter positions.
     */
    private static void chooseInRowMenu(ListView list, int row, int itemId) {
        list.getChildAt(row).findViewById(R.id.alert_list_menu_button).performClick();
        // The menu is taken as the latest popup window the application shadow recorded, so it must
        // be the one the click above opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = findList(popup.getContentView());
        // Each adapter entry is cast to a MenuItem; the first whose id matches is clicked and the
        // method returns at once, so R.id.delete finds the delete entry whatever its position in
        // the menu.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(null, i, 0);
                return;
            }
        }
        throw new AssertionError("no such item in the row's menu");
    }

    /**
     * Depth-first search that checks a view before its children and returns the first ListView
     * found, or null when the tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsAlertsSilencesDeletesAndOpensMatches() {
        AppsSession.logIn();
        addAlert("A1", "Java developer", 1);
        addAlert("A2", "Cook", 4);
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        ListView list = activity.findViewById(R.id.alert_list_view);
        // Both seeded alerts must be rendered before any row is read, since getChildAt only
        // returns laid-out rows.
        Waits.until(() -> list.getChildCount() == 2);
        assertEquals("Java developer", ((TextView) list.getChildAt(0).findViewById(R.id.tag_title)).getText().toString());
        // The total label reads "2 alerts" here and "1 alerts" after the delete below, so the test
        // expects the same wording for any count.
        assertEquals("2 alerts", ((TextView) activity.findViewById(R.id.alert_list_total)).getText().toString());

        // the master switch shows the user's setting and saves a change
        CompoundButton master = activity.findViewById(R.id.alert_list_notifications_switch);
        // Waiting for the checked state before clicking makes the click a change from on to off,
        // so the backend's "enabled" flag is expected to become false.
        Waits.until(master::isChecked);
        master.performClick();
        Waits.until(() -> !alertsNotifications().get("enabled").getAsBoolean());

        // Row 0 is A1, seeded with frequencyId 1; turning its notifications off must store
        // frequencyId 4 on the first backend alert, the value A2 was seeded with.
        chooseInRowMenu(list, 0, R.id.disable_notifications);
        List<JsonObject> alerts = backend.state().list("alerts", JsonObject.class);
        Waits.until(() -> alerts.get(0).get("frequencyId").getAsInt() == 4);
        // A dialog follows the change; waiting until one is showing keeps dismiss() from running
        // on an older or null dialog.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // The row's subtitle is checked only after the dialog is gone, and must read
        // "Notifications off".
        Waits.until(() -> "Notifications off".equals(((TextView) list.getChildAt(0).findViewById(R.id.tag_subtitle)).getText().toString()));

        // Row 1 is A2; deleting it must leave one adapter row and one backend record, and that
        // record must be A1.
        chooseInRowMenu(list, 1, R.id.delete);
        Waits.until(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, alerts.size());
        assertEquals("A1", alerts.get(0).get("id").getAsString());
        assertEquals("1 alerts", ((TextView) activity.findViewById(R.id.alert_list_total)).getText().toString());

        // Outside edit mode a tap opens the alert's matches: the started intent names
        // MatchesListingActivity and carries the alert id in "extra_alert_id". The intent is only
        // read from the shadow, not launched.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MatchesListingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("extra_alert_id"));
    }

    @Test
    public void editModeDeletesThePickedAlerts() {
        AppsSession.logIn();
        addAlert("A1", "Java developer", 1);
        addAlert("A2", "Cook", 1);
        addAlert("A3", "Driver", 1);
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        ListView list = activity.findViewById(R.id.alert_list_view);
        Waits.until(() -> list.getChildCount() == 3);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 0);
        Waits.idle();
        assertTrue(((CheckBox) list.getChildAt(2).findViewById(R.id.checkbox)).isChecked());
        // The label, choice mode and started-activity checks run only after the adapter has
        // dropped to one row, so they see the state after the delete.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        Waits.until(() -> list.getAdapter().getCount() == 1);
        List<JsonObject> alerts = backend.state().list("alerts", JsonObject.class);
        assertEquals(1, alerts.size());
        assertEquals("A2", alerts.get(0).get("id").getAsString());
        assertEquals("1 alerts", ((TextView) activity.findViewById(R.id.alert_list_total)).getText().toString());
        assertEquals(ListView.CHOICE_MODE_NONE, list.getChoiceMode()); // edit mode left
        assertNull(shadowOf(activity).getNextStartedActivity()); // picking opened no matches
    }

    @Test
    public void theFloatingButtonsSearchBecomesAnAlertOnce() {
        AppsSession.logIn();
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        // Waiting for the empty-result view makes sure the empty list has loaded before the
        // floating button is used.
        Waits.until(() -> activity.findViewById(R.id.alert_list_no_results).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.alert_list_fab).performClick();
        Spinner locations = activity.findViewById(R.id.location_spinner);
        // The location entries load after the filter opens; waiting for more than one entry keeps
        // index 1 in range for setSelection.
        Waits.until(() -> locations.getAdapter() != null && locations.getAdapter().getCount() > 1);
        locations.setSelection(1);
        activity.findViewById(R.id.search_button).performClick();
        // The filter container is hidden as soon as the search is clicked, before the new alert
        // row appears.
        assertEquals(View.GONE, activity.findViewById(R.id.alert_list_filter_container).getVisibility());
        ListView list = activity.findViewById(R.id.alert_list_view);
        Waits.until(() -> list.getChildCount() == 1);
        assertEquals(1, backend.state().list("alerts", JsonObject.class).size());
        // The spinner keeps the chosen location after the search, so the repeated search below
        // runs with the same location.
        assertEquals("Lakeside County", locations.getSelectedItem().toString());
        list.performItemClick(list.getChildAt(0), 0, 0); // its matches: Lakeside's 7 offers, as the search lists them
        // The matches screen is opened from the intent the row tap produced, so it receives
        // whatever extras the list put in it.
        RecyclerView matches = AppsSession.open(MatchesListingActivity.class, shadowOf(activity).getNextStartedActivity()).findViewById(R.id.matches_recycler);
        Waits.until(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() == 7);

        activity.findViewById(R.id.alert_list_fab).performClick(); // the same search again is refused
        activity.findViewById(R.id.search_button).performClick();
        AppsSession.waitForDialogSaying("The alert could not be created");
        // The refused search must not add a second alert record.
        assertEquals(1, backend.state().list("alerts", JsonObject.class).size());
    }

    @Test
    public void followingsPageListsTheFollowedCompanies() {
        App.settingsService.storeParam("new_follow_enabled", true); // as portal 20's configuration stores it
        AppsSession.logIn();
        // The follows map is keyed by candidate id and holds two company ids, so the companies
        // list is expected to show two rows.
        CompanyRoutes.follows(backend.state()).put(App.settingsService.getCandidateId(), new HashSet<>(Arrays.asList("100", "CO7")));
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        ViewPager pager = activity.findViewById(R.id.alert_list_pager);
        ((TabLayout) activity.findViewById(R.id.alert_list_tabs)).getTabAt(1).select();
        // Selecting tab 1 moves the pager to page 1, and on that page the floating button is
        // hidden.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.alert_list_fab).getVisibility());
        RecyclerView companies = activity.findViewById(R.id.alert_list_recycler_view);
        Waits.until(() -> companies.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            // The rows are matched by company name, not by position, so the test holds for either
            // order; the data binding of each row gives both its Alert and its views.
            RowCompanyAlertBinding row = DataBindingUtil.getBinding(companies.getChildAt(i));
            // Of the two companies, one is expected to show the new-offers frame and hide the
            // ratings block and the other the reverse; get(0) is the first text in the row, which
            // must be the company name.
            boolean northgate = "Northgate Logistics".equals(row.getAlert().companyName);
            assertEquals(northgate ? "Northgate Logistics" : "Northwind Builders", shownTexts(row.getRoot()).get(0));
            assertEquals(northgate ? View.VISIBLE : View.GONE, row.frameLayout.getVisibility()); // new offers
            assertEquals(northgate ? View.GONE : View.VISIBLE, ((View) row.totalRatingsTev.getParent()).getVisibility());
        }
    }

    /**
     * Collects the text of every TextView in the tree, a view before its children and children in
     * index order, so index 0 is the first TextView met depth-first.
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void anAlertThatCannotBeDeletedStays() {
        ListView list = listOfAnAlertDeletedElsewhere();
        chooseInRowMenu(list, 0, R.id.delete);
        AppsSession.waitForDialogSaying("The alert could not be deleted");
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void anAlertWhoseNotificationsCannotBeChangedKeepsThem() {
        ListView list = listOfAnAlertDeletedElsewhere();
        chooseInRowMenu(list, 0, R.id.disable_notifications);
        AppsSession.waitForDialogSaying("Notifications of the alert \"Java developer\" could not be changed");
        // The failed change leaves frequencyId at the seeded 1; it is read from the adapter's
        // Alert item rather than from the row's text.
        assertEquals(1, ((Alert) list.getAdapter().getItem(0)).frequencyId);
    }

    /** The list showing an alert that was deleted meanwhile elsewhere. */
    private ListView listOfAnAlertDeletedElsewhere() {
        AppsSession.logIn();
        addAlert("A1", "Java developer", 1);
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        ListView list = activity.findViewById(R.id.alert_list_view);
        Waits.until(() -> list.getChildCount() == 1);
        // Clearing happens after the row is shown, so the screen still lists A1 while the backend
        // has no alerts left.
        backend.state().list("alerts", JsonObject.class).clear();
        return list;
    }

    /**
     * Walks the backend's "users" array to the entry with userId "101" and returns its
     * settings.notifications.alerts object, failing the test if no such user exists. The
     * master-switch check reads its "enabled" flag.
     */
    private JsonObject alertsNotifications() {
        for (Object user : backend.state().array("users")) {
            JsonObject u = (JsonObject) user;
            if ("101".equals(u.get("userId").getAsString())) {
                return u.getAsJsonObject("settings").getAsJsonObject("notifications").getAsJsonObject("alerts");
            }
        }
        throw new AssertionError("no user 101");
    }

    @Test
    public void emptyListAndLoggedOut() {
        AlertListActivity loggedOut = AppsSession.open(AlertListActivity.class);
        Waits.until(() -> loggedOut.findViewById(R.id.alert_list_not_logged).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loggedOut.findViewById(R.id.alert_list_notifications_switch).getVisibility());

        AppsSession.logIn();
        AlertListActivity activity = AppsSession.open(AlertListActivity.class);
        Waits.until(() -> activity.findViewById(R.id.alert_list_no_results).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.alert_list_not_logged).getVisibility());
        assertFalse(activity.findViewById(R.id.alert_list_header).getVisibility() == View.VISIBLE);
        assertTrue(activity.findViewById(R.id.alert_list_notifications_switch).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.alert_list_tabs).getVisibility()); // following not enabled
    }
}
