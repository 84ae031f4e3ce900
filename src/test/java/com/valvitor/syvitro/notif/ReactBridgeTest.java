/*
 * Tests the native modules of the app's React Native packages without a JS runtime. setUp collects
 * the modules of every package App's ReactInstanceManager holds. It then builds an AppCompat
 * screen whose only content is a toolbar with the "tool_bar" id, and makes that screen the React
 * host. call() finds a module by getName, and an @ReactMethod by name and argument count, then
 * invokes it by reflection with the values JS would pass. JsPromise records resolved values and
 * turns a rejection into a test failure.
 */
package com.valvitor.syvitro.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.Toast;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.screens.alertList.AlertListActivity;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.offers.OffersListActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Job 4: the JS host's part. The modules of the packages App registers (CustomReactPackage's) are
 * found by the names JS uses and their methods are called by name with JS arguments, on a screen
 * whose toolbar is "tool_bar".
 */
@RunWith(RobolectricTestRunner.class)
public class ReactBridgeTest {

    /**
     * The modules are created with this context, and it is resumed with the screen, so they can
     * reach the current activity.
     */
    private ReactApplicationContext reactContext;
    private List<NativeModule> modules;
    private AppCompatActivity screen;
    private Toolbar toolbar;

    /** What JS receives through a promise. */
    static class JsPromise implements Promise {
        /**
         * Values are kept in the order resolve is called. The tests assert a size of one, so a
         * method that resolves twice fails.
         */
        final List<Object> values = new ArrayList<>();

        @Override
        public void resolve(Object value) {
            values.add(value);
        }

        @Override
        public void reject(Throwable throwable) {
            // Throwing here fails the test inside the module's own call, wherever it rejects.
            throw new AssertionError(throwable);
        }
    }

    @Before
    public void setUp() {
        reactContext = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // the packages App.onCreate handed to React Native
        modules = new ArrayList<>();
        // Using the packages App.onCreate registered means the test covers the modules the app
        // itself hands to React Native.
        for (ReactPackage reactPackage : App.mReactInstanceManager.getPackages()) {
            modules.addAll(reactPackage.createNativeModules(reactContext));
        }

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        screen = controller.get();
        // The theme is set before create because an AppCompatActivity needs an AppCompat theme.
        // NoActionBar leaves the screen without an action bar of its own.
        screen.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.create();
        toolbar = new Toolbar(screen);
        // The modules find the toolbar by this id, so a different id would leave them without a
        // toolbar to set up.
        toolbar.setId(com.valvitor.bestjobs.R.id.tool_bar);
        screen.setContentView(toolbar);
        controller.start().resume();
        // Makes this screen the context's current activity, which the toolbar and screen-opening
        // methods act on.
        reactContext.onHostResume(screen);
    }

    @Test
    public void toolbarModuleSetsTitleAndBackNavigation() throws Exception {
        JsPromise promise = new JsPromise();
        call("Toolbar", "setupToolbar", "Recent searches", promise);
        Waits.idle();
        assertEquals("Recent searches", toolbar.getTitle().toString());
        assertEquals(1, promise.values.size());
        // setupToolbar resolves exactly once, with null rather than a value.
        assertNull(promise.values.get(0));

        call("Toolbar", "setupNestedToolbar", "My CV", new JsPromise());
        Waits.idle();
        assertEquals("My CV", toolbar.getTitle().toString());
        JsPromise again = new JsPromise();
        // Setting up the same nested toolbar a second time must still resolve its promise exactly
        // once.
        call("Toolbar", "setupNestedToolbar", "My CV", again);
        assertEquals(1, again.values.size());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Back navigation appears as an ImageButton child of the toolbar. Clicking each one
            // must finish the screen.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    @Test
    public void settingServiceModuleGivesUserAndRecentSearchesAndOpensScreensByName() throws Exception {
        App.settingsService.storeParam(SettingsService.SETTING_CANDIDATE_ID, "c-7");
        // Only one element is visible, so of the two searches saved below, getRecentSearches
        // returns one.
        App.settingsService.storeParam("new_recent_visible_elements", 1);
        for (int i = 1; i <= 2; i++) {
            OfferSearch search = new OfferSearch();
            search.setSearchText("cook " + i);
            // Dates of 1000 and 2000 ms make "cook 2" the newer search. The single element
            // returned must be that newest one.
            search.setDateLastSearch(new Date(i * 1000L));
            new RecentSearchesService().save(search);
        }

        JsPromise user = new JsPromise();
        call("SettingService", "getUser", user);
        assertEquals("c-7", ((ReadableMap) user.values.get(0)).getString("candidateId"));

        JsPromise recent = new JsPromise();
        call("SettingService", "getRecentSearches", recent);
        ReadableArray searches = (ReadableArray) recent.values.get(0);
        assertEquals(1, searches.size());
        assertEquals("cook 2", searches.getMap(0).getString("searchText"));

        // The screen is named by its path under the app package, and the module resolves it to the
        // class.
        call("SettingService", "startActivity", "screens.alertList.AlertListActivity");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlertListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void settingServiceModuleOpensOffersAndCompanyAndSendsEvents() throws Exception {
        // Reading the KPI list also points the app at the backend, so sendKpi below reaches it.
        List<Integer> kpis = TestBackend.pointAppAt(RuntimeEnvironment.getApplication()).state().get("kpis", ArrayList::new);
        WritableMap search = Arguments.createMap();
        search.putInt("cityId", 4);
        search.putInt("locationId", 2);
        search.putString("searchText", "cook");
        // The map is passed as a Dynamic, built from a lambda that returns it, because that is the
        // argument the method takes.
        call("SettingService", "startOfferListActivity", (Dynamic) () -> search);
        Intent offers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OffersListActivity.class.getName(), offers.getComponent().getClassName());
        // The offer list receives an OfferSearch built from the map's fields, under the "param1"
        // extra.
        assertEquals("cook", ((OfferSearch) offers.getParcelableExtra("param1")).getSearchText());

        WritableMap advisor = Arguments.createMap();
        advisor.putString("companyId", "CO7");
        advisor.putString("masterId", "MA7");
        advisor.putString("companyName", "Acme");
        call("SettingService", "startAdvisorActivity", (Dynamic) () -> advisor);
        Intent company = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), company.getComponent().getClassName());
        // Of the three advisor fields, the company screen is checked to get the master id, under
        // "company_master_id".
        assertEquals("MA7", company.getStringExtra("company_master_id"));

        call("SettingService", "sendKpi", 155);
        Waits.until(() -> kpis.contains(155));
        call("SettingService", "sendFirebaseEvent", "skills_open");
        assertTrue(App.firebaseAnalytics.getLoggedEventNames().contains("skills_open"));
        // Toast.LENGTH_SHORT is passed as the duration argument of show.
        call("SettingService", "show", "Saved", Toast.LENGTH_SHORT);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    /** Calls a module method as the bridge does for JS: by module name and method name. */
    private Object call(String moduleName, String methodName, Object... args) throws Exception {
        for (NativeModule module : modules) {
            if (module.getName().equals(moduleName)) {
                // The match uses the name, the @ReactMethod annotation and the argument count, and
                // the first method found wins. invoke then checks each value against the parameter
                // types and unboxes where needed.
                for (Method method : module.getClass().getMethods()) {
                    if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)
                            && method.getParameterTypes().length == args.length) {
                        // For a void method the result is null. Tests use the promise or the side
                        // effects instead.
                        return method.invoke(module, args);
                    }
                }
            }
        }
        // Reached when no module of that name declares a matching method, so a renamed module or
        // method fails here.
        throw new AssertionError("no method " + moduleName + "." + methodName);
    }
}
