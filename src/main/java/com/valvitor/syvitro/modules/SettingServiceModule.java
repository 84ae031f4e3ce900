/*
 * React Native bridge module, registered as "SettingService", that lets JavaScript read stored
 * user settings, open native screens, list recent searches and send KPI and Firebase Analytics
 * events. Methods that return data do so through a Promise. getUser and getVersionName reject that
 * promise on any exception. Settings are reached through getSettings(), which also loads the
 * BuildConfig class by reflection into buildConfig; getVersionName then reads VERSION_NAME from
 * that class. Screen launches go through two private helper pairs that differ only in whether the
 * existing task is cleared.
 */
package com.valvitor.syvitro.modules;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.ChangePortalActivity;
import com.valvitor.syvitro.app.activities.ChatListConversationsActivity;
import com.valvitor.syvitro.app.activities.HomeActivity;
import com.valvitor.syvitro.app.activities.LegalNoticeActivity;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.activities.RegisterBoxActivity;
import com.valvitor.syvitro.app.screens.alertList.AlertListActivity;
import com.valvitor.syvitro.app.screens.appliesList.AppliesListActivity;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.contact.ContactActivity;
import com.valvitor.syvitro.app.screens.curriculum.CVActivity;
import com.valvitor.syvitro.app.screens.offers.OffersListActivity;
import com.valvitor.syvitro.app.screens.settings.SettingsActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.repository.RecentSearchesRepository;
import com.valvitor.syvitro.app.services.analytics.FirebaseBundle;
import com.valvitor.syvitro.app.services.kpi.KpiService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingServiceModule extends ReactContextBaseJavaModule {

	/**
	 * Taken from App.kpiService at construction; the competences-test methods use this field,
	 * while sendKpi reads App.kpiService again on each call.
	 */
	private KpiService _kpiService;

	/**
	 * Exposed to JavaScript through getConstants and mapped to Toast durations for use with
	 * show().
	 */
	private static final String DURATION_SHORT_KEY = "SHORT";
	private static final String DURATION_LONG_KEY = "LONG";

    /**
     * Assigned as a side effect of getSettings(), or by getVersionName() when it is still null.
     */
    Class buildConfig;

	/**
	 * Each call repeats Class.forName and only prints the stack trace if it fails. The
	 * SettingsService is returned either way, built from the current activity, which
	 * getCurrentActivity gives as null when none is attached.
	 */
	public SettingsService getSettings(){
	    try {
            buildConfig = Class.forName("com.valvitor.syvitro.BuildConfig");
        }
        catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return SettingsService.getInstance(this.getCurrentActivity());
    };

    public SettingServiceModule(ReactApplicationContext reactContext) {
        super(reactContext);
        _kpiService = App.kpiService;
    }

    /**
     * JavaScript sees these as SettingService.SHORT and SettingService.LONG.
     */
    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        constants.put(DURATION_SHORT_KEY, Toast.LENGTH_SHORT);
        constants.put(DURATION_LONG_KEY, Toast.LENGTH_LONG);
        return constants;
    }

    @Override
    public String getName() {
        return "SettingService";
    }

    /**
     * Builds a flat map from stored settings. Any exception while reading rejects the promise
     * instead of resolving a partial map.
     */
    @ReactMethod
    public void getUser(Promise promise){
	    try
        {
            WritableMap map = Arguments.createMap();
            SettingsService settings=getSettings();
            map.putString("candidateId",settings.getCandidateId());
            map.putString("curriculumId",settings.getCurriculumId());
            map.putString("userId",settings.getUserId());
            map.putString("authToken",settings.getAuthToken());
            map.putString("name",settings.getName());
            map.putString("email",settings.getEmail());
            map.putString("photo",settings.getPhotoURL());
            map.putInt("portalId",settings.getPortalId());
            map.putString("apiHost",settings.getApiHttpHost());
            // buildVersion is a fixed literal, not read from BuildConfig or from settings.
            map.putInt("buildVersion",223);
            map.putString("desiredPosition",settings.getUserDesiredPosition());
            // sdkVersion is the device's Android API level at runtime.
            map.putInt("sdkVersion", android.os.Build.VERSION.SDK_INT);
            promise.resolve(map);
        }
        catch (Exception ex) {
            promise.reject(ex);
        }
    }

    /**
     * duration goes straight to Toast, so callers pass the SHORT or LONG constant.
     */
    @ReactMethod
    public void show(String message, int duration) {
        Toast.makeText(getReactApplicationContext(), message, duration).show();
    }

    @ReactMethod
    public void getVersionName(Promise promise) {
        try {

            // Loads BuildConfig here if getSettings has not already done so. Class.forName throws
            // when the class is missing, and the catch below then rejects the promise.
            if(buildConfig == null) {
                buildConfig = Class.forName("com.valvitor.syvitro.BuildConfig");
            }
            if(buildConfig != null) {
                // VERSION_NAME is a static field, so reflection ignores the object passed to
                // get().
                String versionName = buildConfig.getField("VERSION_NAME").get("").toString();
                promise.resolve(versionName);
            } else {
                promise.resolve("");
            }

        } catch (Exception e) {
            promise.reject(e);
        }
    }

    /**
     * Maps a name relative to the app package to an activity class. Any name not listed opens
     * HomeActivity. For example, "screens.contact.ContactActivity" opens ContactActivity on top of
     * the current task. A null name throws in the switch, and the catch only logs it.
     */
    @ReactMethod
    public void startActivity(String activity) {
        try {

            switch(activity)  {
                case "activities.HomeActivity":
                    openActivity(HomeActivity.class);
                    break;
                case  "screens.appliesList.AppliesListActivity":
                    openActivity(AppliesListActivity.class);
                    break;
                case "screens.alertList.AlertListActivity":
                    openActivity(AlertListActivity.class);
                    break;
                case "screens.curriculum.CVActivity":
                    openActivity(CVActivity.class);
                    break;
                case "activities.ChatListConversationsActivity":
                    openActivity(ChatListConversationsActivity.class);
                    break;
                case "screens.settings.SettingsActivity":
                    openActivity(SettingsActivity.class);
                    break;
                case "screens.contact.ContactActivity":
                    openActivity(ContactActivity.class);
                    break;
                case "activities.LegalNoticeActivity":
                    openActivity(LegalNoticeActivity.class);
                    break;
                case "activities.LoginBoxActivity":
                    openActivity(LoginBoxActivity.class);
                    break;
                case "activities.RegisterBoxActivity":
                    openActivity(RegisterBoxActivity.class);
                    break;
                case "activities.ChangePortalActivity":
                    openActivity(ChangePortalActivity.class);
                    break;
                default:
                    openActivity(HomeActivity.class);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same name-to-class table as startActivity, but the chosen activity replaces the
     * whole task. A screen added to one switch must be added to the other as well.
     */
    @ReactMethod
    public void startActivityAsNewTask(String activity) {
        try {

            switch(activity)  {
                case "activities.HomeActivity":
                    openActivityAsNewTask(HomeActivity.class);
                    break;
                case  "screens.appliesList.AppliesListActivity":
                    openActivityAsNewTask(AppliesListActivity.class);
                    break;
                case "screens.alertList.AlertListActivity":
                    openActivityAsNewTask(AlertListActivity.class);
                    break;
                case "screens.curriculum.CVActivity":
                    openActivityAsNewTask(CVActivity.class);
                    break;
                case "activities.ChatListConversationsActivity":
                    openActivityAsNewTask(ChatListConversationsActivity.class);
                    break;
                case "screens.settings.SettingsActivity":
                    openActivityAsNewTask(SettingsActivity.class);
                    break;
                case "screens.contact.ContactActivity":
                    openActivityAsNewTask(ContactActivity.class);
                    break;
                case "activities.LegalNoticeActivity":
                    openActivityAsNewTask(LegalNoticeActivity.class);
                    break;
                case "activities.LoginBoxActivity":
                    openActivityAsNewTask(LoginBoxActivity.class);
                    break;
                case "activities.RegisterBoxActivity":
                    openActivityAsNewTask(RegisterBoxActivity.class);
                    break;
                case "activities.ChangePortalActivity":
                    openActivityAsNewTask(ChangePortalActivity.class);
                    break;
                default:
                    openActivityAsNewTask(HomeActivity.class);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void openActivity(Class activity) {
        openActivity(activity, null);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the intent starts from the application context
     * rather than an activity. Extras are attached only when a bundle is given.
     */
    private void openActivity(Class activity, Bundle data) {
        Context context = getReactApplicationContext();
        Intent intent = new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (data != null) {
            intent.putExtras(data);
        }

        context.startActivity(intent);
    }

    private void openActivityAsNewTask(Class activity) {
        openActivityAsNewTask(activity, null);
    }

    private void openActivityAsNewTask(Class activity, Bundle data) {
        Context context = getReactApplicationContext();
        Intent intent = new Intent(context, activity);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the target task before the
        // new one starts, so Back cannot return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);

        if (data != null) {
            intent.putExtras(data);
        }

        context.startActivity(intent);
    }

    @ReactMethod
    public void getRecentSearches(Promise promise) {
        WritableArray result = Arguments.createArray();
        int maxElementsToShow = App.settingsService.getStoredParamInt("new_recent_visible_elements");
        // Asks for at most the stored "new_recent_visible_elements" count of searches, newest
        // first by dateLastSearch; each one is converted with OfferSearch.toReactArray.
        List<OfferSearch> recentSearches = new RecentSearchesRepository().getAllItemsWithLimit(maxElementsToShow, "dateLastSearch", "DESC");

        for (OfferSearch offerSearch : recentSearches) {
            result.pushMap(offerSearch.toReactArray());
        }

        promise.resolve(result);
    }

    @ReactMethod
    public void startOfferListActivity(Dynamic reactOfferSearch) {
        OfferSearch offerSearch = new OfferSearch();
        Bundle bundle = new Bundle();
        // The map reads below sit outside the try, so an exception from them does not reach the
        // fallback that opens the screen without extras.
        ReadableMap reactOfferSearchMap = reactOfferSearch.asMap();

        offerSearch.setCityId(reactOfferSearchMap.getInt("cityId"));
        offerSearch.setLocationId(reactOfferSearchMap.getInt("locationId"));
        offerSearch.setSearchText(reactOfferSearchMap.getString("searchText"));

        try {
            // The search reaches OffersListActivity as a Parcelable under "param1". If building
            // the bundle or launching fails, the screen opens without extras.
            bundle.putParcelable("param1", offerSearch);
            openActivity(OffersListActivity.class, bundle);
        }
        catch (Exception ex) {
            openActivity(OffersListActivity.class);
        }
    }

    /**
     * Opens CompanyActivity on its about view at page 0 for the given company. The three strings
     * are read outside the try, and only a failure while filling the bundle or launching falls
     * back to a bare CompanyActivity.
     */
    @ReactMethod
    public void startAdvisorActivity(Dynamic advisorSearch) {
        Bundle bundle = new Bundle();
	    ReadableMap reactAdvisorMap = advisorSearch.asMap();

        String companyId = reactAdvisorMap.getString("companyId");
        String masterId = reactAdvisorMap.getString("masterId");
        String companyName = reactAdvisorMap.getString("companyName");

        try {
            bundle.putString("company_id", companyId);
            bundle.putString("company_master_id", masterId);
            bundle.putString("company_name", companyName);
            bundle.putString("initial_view", "frg_about");
            bundle.putInt("first_page", 0);
            openActivity(CompanyActivity.class, bundle);
        }
        catch (Exception ex) {
            openActivity(CompanyActivity.class);
        }
    }


	// KPIs related methods

	@ReactMethod
	public void sendCompetencesTestStarted() {
		// Each of the four competences-test methods forwards directly to the KpiService captured
		// in the constructor.
		_kpiService.sendCompetencesTestStarted();
	}

	@ReactMethod
	public void sendCompetencesTestFinished() {
		_kpiService.sendCompetencesTestFinished();
	}

	@ReactMethod
	public void sendCompetencesTestStartedAgain() {
		_kpiService.sendCompetencesTestStartedAgain();
	}

	@ReactMethod
	public void sendCompetencesTestFinishedAgain() {
		_kpiService.sendCompetencesTestFinishedAgain();
	}

    @ReactMethod
    public void isOnBoardingEnabled(Promise promise) {
        // Both onboarding checks go through getSettings(), so each call also repeats the
        // BuildConfig lookup.
        promise.resolve(getSettings().isOnBoardingEnabled());
    }

    @ReactMethod
    public void isOnBoardingSkillsTestEnabled(Promise promise) {
        promise.resolve(getSettings().isOnBoardingSkillsTestEnabled());
    }

    public OfferSearch parseReadableNativeOfferSearchMap(ReadableNativeMap offerSearch) {
	    OfferSearch _offerSearch = new OfferSearch();

	    return _offerSearch;
    }

    @ReactMethod
    public void sendKpi(int kpiType) {
        // Unlike the competences-test methods, reads App.kpiService at call time instead of using
        // the field.
        KpiService kpiService = App.kpiService;
        kpiService.send(kpiType);
    }

	/******************** Firebase events **********************/

    @ReactMethod
    public void sendFirebaseEvent(String event) {
        // Logs the named event with an empty parameter bundle from FirebaseBundle.Builder.
        App.firebaseAnalytics.logEvent(event, new FirebaseBundle.Builder().build());
    }

    @ReactMethod
    public void sendSkillTestStart(String method) {
        // Both skill-test events attach the caller's string under the key "method"; only the event
        // name differs.
        Bundle params = new FirebaseBundle.Builder().put("method", method).build();
        App.firebaseAnalytics.logEvent("skill_test_start", params);
    }

    @ReactMethod
    public void sendSkillTestEnd(String method) {
        Bundle params = new FirebaseBundle.Builder().put("method", method).build();
        App.firebaseAnalytics.logEvent("skill_test_finished", params);

    }

    @ReactMethod
    public void sendSkillTestDone(boolean isDone) {
        // Recorded as a user property rather than an event, with the value "true" or "false".
        App.firebaseAnalytics.setUserProperty("has_test_competencias_added",  Boolean.toString(isDone));
    }

    /******************** End Firebase events **********************/
}
