/*
 * Runs the app's start-up the way the launcher does. launch opens the activity named by the
 * package's launch intent. next takes each activity the app starts, pauses and stops the current
 * one, and sets up the new one, keeping the front controller in screen. The tests compare the
 * country spinner with the backend's portals, choose or store a portal and follow it to home, make
 * a portal's configuration fail or ask for an update, and drive search, the side menu and portal
 * changes. Expected values are computed from the backend's state, and texts gathers every
 * TextView's text under a view.
 */
package com.valvitor.syvitro.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.BuildConfig;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.Country;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

/**
 * The start as Android runs it: App, then the launcher (the country picker), then home.
 */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Australia: its configuration asks neither for an update nor for the login page first.
     */
    private static final int PORTAL = 20;

    private Application app;
    private BackendServer backend;
    /**
     * Holds the controller of the screen currently in front; launch sets it and next replaces it,
     * so next must only be called after launch.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        backend = TestBackend.pointAppAt(app);
    }

    @Test
    public void freshStartShowsTheCountriesOfTheServer() {
        Spinner spinner = launch().findViewById(R.id.spinner_countries);
        // Position 0 is not one of the server's countries, so the list counts as loaded only above
        // one entry and is read from index 1.
        Waits.until(() -> spinner.getAdapter().getCount() > 1);

        List<String> shown = new ArrayList<>();
        for (int i = 1; i < spinner.getAdapter().getCount(); i++) {
            shown.add(spinner.getAdapter().getItem(i).toString());
        }
        // The comparison is ordered: the spinner must list this brand's portals in the same order
        // as the backend holds them.
        assertEquals(serverPortalNames(), shown);
        assertTrue(spinner.isShown());
    }

    @Test
    public void choosingACountryLandsOnHomeWithItsClaim() {
        Activity preHome = launch();
        Spinner spinner = preHome.findViewById(R.id.spinner_countries);
        Waits.until(() -> spinner.getAdapter().getCount() > 1);
        int position = 1;
        while (((Country) spinner.getAdapter().getItem(position)).getCode() != PORTAL) position++;
        String country = spinner.getAdapter().getItem(position).toString();

        spinner.setSelection(position);
        Activity home = next(HomeActivity.class);

        // The expected count is taken from the backend's offers for PORTAL, and home must show one
        // text that holds both the country name and that count.
        String total = String.valueOf(offersOfThePortal());
        Waits.until(() -> texts(home).stream().anyMatch(t -> t.contains(country) && t.contains(total)));
        assertTrue(preHome.isFinishing());
    }

    @Test
    public void aPortalWhoseConfigurationFailsIsNotKeptAndTheUserPicksAgain() {
        Activity preHome = launch();
        Spinner spinner = preHome.findViewById(R.id.spinner_countries);
        Waits.until(() -> spinner.getAdapter().getCount() > 1);
        // The portal is removed only after the list has loaded, so the spinner still offers it
        // while the server no longer knows it.
        backend.state().array("portals").remove(portal());

        spinner.setSelection(1);

        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // After the failed configuration, the stored id is back to 0, the spinner is back at its
        // first position, and no screen has been started.
        assertEquals(0, App.settingsService.getPortalId());
        assertEquals(0, spinner.getSelectedItemPosition());
        assertTrue(spinner.isShown());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // The user closes the message (the error dialogs' state is shared).
        ShadowDialog.getLatestDialog().dismiss();
        Waits.idle();
    }

    @Test
    public void aStoredPortalGoesStraightHome() {
        // With a portal id stored before launch, the picker hands over to HomeActivity without the
        // user choosing a country.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, PORTAL);

        Activity preHome = launch();

        next(HomeActivity.class);
        assertTrue(preHome.isFinishing());
    }

    @Test
    public void theShouldUpdateDialogAppearsWhenTheConfigurationAsksForIt() {
        // The flag is set on the backend's copy of the portal before launch, so the configuration
        // home receives already asks for an update.
        portal().addProperty("shouldUpdate", true);
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, PORTAL);
        launch();
        next(HomeActivity.class);

        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView())
                .contains(app.getString(R.string.dialog_message_should_update_application)));
    }

    @Test
    public void searchOpensTheOfferListingForThePositionAndCityTyped() {
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, PORTAL);
        launch();
        HomeActivity home = next(HomeActivity.class);

        ((TextView) home.findViewById(R.id.home_autocomplete_position)).setText("assistant");
        ((TextView) home.findViewById(R.id.home_autocomplete_city)).setText("Lakeside");
        // The view with id Button submits the search, and the listing started next must carry the
        // typed position and city.
        home.findViewById(R.id.Button).performClick();

        ListView offers = next(JobOfferListingActivity.class).findViewById(R.id.jobsListView);
        assertEquals("assistant", OfferSearchService.getInstance().getSearchText());
        assertEquals(2, App.settingsService.getStoredParamInt("com.readarbor.syvitro.SETTING_CITYID")); // Lakeside
        Waits.until(() -> offers.getAdapter().getCount() == 3); // shop, care and sales assistant, not Riverton's warehouse one
    }

    @Test
    public void theSideMenuOpensTheCurriculum() {
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, PORTAL);
        launch();
        HomeActivity home = next(HomeActivity.class);

        NavigationView menu = home.findViewById(R.id.nav_view);
        menu.getMenu().performIdentifierAction(R.id.menu_item_my_resume, 0);

        // The editor's intent is read from the application's shadow, the same place next looks for
        // started activities.
        Intent cv = shadowOf(app).getNextStartedActivity();
        assertEquals(EditCurriculumActivity.class.getName(), cv.getComponent().getClassName());
    }

    @Test
    public void changingThePortalRunsThePreHomeFlowAndGoesHome() {
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, PORTAL);
        launch();
        HomeActivity home = next(HomeActivity.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.menu_item_change_portal, 0);
        ListView portals = next(ChangePortalActivity.class).findViewById(R.id.portal_listview);
        Waits.until(() -> portals.getAdapter().getCount() > 0);

        int canada = 0;
        while (((Country) portals.getAdapter().getItem(canada)).getCode() != 21) canada++;
        shadowOf(portals).performItemClick(canada);

        Activity newHome = next(HomeActivity.class);
        // The new home must mention the chosen country, and the stored portal id must have become
        // 21.
        Waits.until(() -> texts(newHome).stream().anyMatch(t -> t.contains("Canada")));
        assertEquals(21, App.settingsService.getPortalId());
    }

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launch activity is no longer PreHomeActivity, since every
        // test here starts from it.
        assertEquals(PreHomeActivity.class.getName(), launcher.getComponent().getClassName());
        screen = Robolectric.buildActivity(PreHomeActivity.class, launcher).setup();
        return screen.get();
    }

    /**
     * Starts the screen the app opened, as Android would: the one below pauses first.
     */
    private <T extends Activity> T next(Class<T> next) {
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity can take it.
        Waits.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // The screen in front is paused and stopped before the next one is set up, so its onPause
        // and onStop run in the order Android uses.
        screen.pause().stop();
        ActivityController<T> started = Robolectric.buildActivity(next, intent).setup();
        screen = started;
        return started.get();
    }

    /**
     * Returns the backend's own JsonObject for PORTAL, so a property added to it changes what the
     * server sends; it fails the test when no portal has that id.
     */
    private JsonObject portal() {
        for (JsonElement portal : backend.state().array("portals")) {
            if (portal.getAsJsonObject().get("portalId").getAsInt() == PORTAL) return portal.getAsJsonObject();
        }
        throw new AssertionError("no portal " + PORTAL);
    }

    /**
     * Counts offers whose portalId equals PORTAL; three such offers in the backend give 3.
     */
    private int offersOfThePortal() {
        int total = 0;
        for (JsonElement offer : backend.state().array("offers")) {
            if (offer.getAsJsonObject().get("portalId").getAsInt() == PORTAL) total++;
        }
        return total;
    }

    private List<String> serverPortalNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement portal : backend.state().array("portals")) {
            // Only portals of this build's BRAND_ID are expected in the spinner.
            if (portal.getAsJsonObject().get("brandId").getAsInt() == BuildConfig.BRAND_ID) {
                names.add(portal.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * Adds the view's own text if it is a TextView, then each child's texts in order, depth first;
     * Buttons are TextViews, so dialog button labels are included too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
