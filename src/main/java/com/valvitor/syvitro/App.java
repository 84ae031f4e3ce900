/*
 * Sets up process-wide services when the application starts and exposes them through static fields
 * that the rest of the app reads. onCreate runs a fixed sequence: it wires crash reporting,
 * analytics, lifecycle observers, the REST client, settings and a React Native instance. It then
 * classifies the launch as a first install, an update or a normal boot, stores install referrer
 * data on a first install, and registers the event buses. The order matters: settingsService must
 * exist before the boot-type check, and setUpInstances must run before onAppCreated and before any
 * tracking call. Static track helpers forward events to trackingService, and onTerminate
 * unregisters the buses.
 */
package com.valvitor.syvitro;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;

import com.BV.LinearGradient.LinearGradientPackage;
import com.activeandroid.ActiveAndroid;
import com.android.installreferrer.api.ReferrerDetails;
import com.syvitro.library.crosscutting.settings.ISettingsServiceLib;
import com.syvitro.library.crosscutting.settings.SettingsServiceLib;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.syvitro.library.crosscutting.utils.StringUtils;
import com.crashlytics.android.Crashlytics;
import com.facebook.FacebookSdk;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.shell.MainReactPackage;
import com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter;
import com.google.ads.conversiontracking.InstallReceiver;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.horcrux.svg.SvgPackage;
import com.reactnativecommunity.asyncstorage.AsyncStoragePackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.services.DeviceService;
import com.valvitor.syvitro.app.services.EventsListenerService;
import com.valvitor.syvitro.app.services.IEventsListenerService;
import com.valvitor.syvitro.app.services.TrackingService;
import com.valvitor.syvitro.app.services.kpi.KpiService;
import com.valvitor.syvitro.app.utils.CLog;
import com.valvitor.syvitro.app.utils.DeviceUIDUtils;
import com.valvitor.syvitro.app.utils.Utils;
import com.valvitor.syvitro.crosscutting.MyBuildConfig;
import com.valvitor.syvitro.crosscutting.enums.BootType;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.crosscutting.utils.AppLifecycleObserver;
import com.valvitor.syvitro.crosscutting.utils.BaseLifeCycleObserver;
import com.valvitor.syvitro.crosscutting.utils.LifeCycleCallbacks;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.users.services.DeviceTokenService;
import com.valvitor.syvitro.kotlin.services.installReferrer.InstallReferrerService;
import com.valvitor.syvitro.kotlin.services.launchOrigins.LaunchOriginEvent;
import com.valvitor.syvitro.kotlin.services.launchOrigins.LaunchOriginService;
import com.valvitor.syvitro.modules.CustomReactPackage;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.HashMap;

public class App extends MultiDexApplication implements ILoggable {

    private static final String TAG = "App";
    /**
     * Settings key whose presence means an earlier launch already ran the boot-type check;
     * getAppBootType returns NormalBoot while it exists.
     */
    private static final String PREF_LOGIN_TRACKING_FEATURE = "prefs_login_tracking_feature";

    /**
     * Assigned at the start of onCreate and returned by getContext, so it is null until onCreate
     * has run.
     */
    private static App instance;

    /**
     * Created in setUpInstances; track and rawLabelTrack skip sending while this is still null.
     */
    public static TrackingService trackingService;
    public static ISettingsService settingsService;
    private IEventsListenerService eventsListenerService;
    private RefWatcher refWatcher;
    public static FirebaseAnalytics firebaseAnalytics;

    public static RestClient restClient;

    public static boolean userSettingsAlreadyRetrieved = false;

    public static ReactRootView mReactRootView;
    public static ReactInstanceManager mReactInstanceManager;

    public static boolean hasToAnimateOfferDetailPager = true;

    /**
     * Cached by getAppBootType on its first lookup and left null if the package lookup fails.
     */
    public static PackageInfo packageInfo = null;
	/**
	 * Per-process key/value store; deleteLiteralsLegal removes three of its entries.
	 */
	public HashMap<String, String> sessionVars = new HashMap<String, String>();
    public static boolean isAppVisible;
    /**
     * Set once in onCreate as the inverse of Utils.hasConnection.
     */
    public static boolean connectionLost = false;

    /**
     * Built when the class loads, before onCreate; the first-install branch records the install
     * origin here.
     */
    public static final LaunchOriginService launchOriginService = new LaunchOriginService();
    public static final KpiService kpiService = new KpiService();


    @Override
    public void onCreate() {
        super.onCreate();

        // Set right after super.onCreate so every later step, and any static getContext call, sees
        // a non-null application.
        App.instance = this;

        CLog.Companion.print("RBM", "APP STARTED!!!!");

        Utils.obtainUserAgentIfNeeded(this);

        Fabric.with(this, new Crashlytics());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        registerActivityLifecycleCallbacks(new LifeCycleCallbacks());

        restClient = RestClient.getInstance(this);
        // Both must be assigned before getAppBootType, setFirebaseUser and onAppCreated, which all
        // read settingsService.
        settingsService = SettingsService.getInstance(this);

        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new BaseLifeCycleObserver(this));

        // Loads the bundled JS asset with developer support off, registers six native packages,
        // and starts in BEFORE_CREATE until an activity drives it.
        mReactInstanceManager = ReactInstanceManager.builder()
                .setApplication(this)
                .setBundleAssetName("index.android.bundle")
                .setJSMainModulePath("index")
                .addPackages(Arrays.<ReactPackage>asList(
                        new MainReactPackage(),
                        new CustomReactPackage(),
                        new AsyncStoragePackage(),
                        new RNCViewPagerPackage(),
                        new SvgPackage(),
                        new LinearGradientPackage()))
                .setUseDeveloperSupport(false)
                .setInitialLifecycleState(LifecycleState.BEFORE_CREATE)
                .build();
        // Starts building the React context on a background thread, so it can be ready before a
        // root view is attached.
        mReactInstanceManager.createReactContextInBackground();

        Utils.setCurrentVersionIfNeeded();
        DeviceUIDUtils.Companion.loadDeviceUID(this);

        DeviceService.tryCheckFirstRunning(this);

        // Creates eventsListenerService and trackingService, which onAppCreated then registers on
        // their buses.
        setUpInstances(this);

        ActiveAndroid.initialize(this, false);

        FacebookSdk.sdkInitialize(getApplicationContext());

        // Kept so getRefWatcher can return it later.
        refWatcher = LeakCanary.install(this);

        setUncaughtExceptionHandler();
        Picasso.Builder picassoBuilder = new Picasso.Builder(this);

        // Check Install_Referrer
        BootType bootType = getAppBootType();
        // Runs before the first-install branch and writes the marker key. Example: on the first
        // launch the stored install and update times are equal, so this is FirstInstall, and the
        // flag is stored as true. On the next launch the key exists, so the launch is NormalBoot
        // and nothing is written.
        checkLoginTrackingInstallation(bootType);
        if (bootType == BootType.FirstInstall) {
            launchOriginService.setAppInstallOrigin(new LaunchOriginEvent(1));
            // Stays empty when no referrer details come back. If details exist but carry no
            // referrer, it becomes null and is passed on as null below.
            String referrer = "";

            InstallReferrerService referrerService = new InstallReferrerService(this);
            ReferrerDetails details = referrerService.getReferrerDetails();
            if (details != null) {
                referrer = details.getInstallReferrer();
                if (referrer != null) {
                    settingsService.storeParam("install_referrer", referrer);
                    settingsService.setShouldOnboardAfterSignup(true);
                    // Builds an INSTALL_REFERRER intent carrying the referrer and hands it
                    // straight to the receiver's onReceive, instead of sending it through the
                    // system.
                    Intent intent = new Intent();
                    intent.setAction("com.android.vending.INSTALL_REFERRER");
                    intent.putExtra("referrer", referrer);
                    InstallReceiver receiver = new InstallReceiver();
                    receiver.onReceive(this, intent);

                    ISettingsServiceLib settingsLibService = new SettingsServiceLib(this);
                    settingsLibService.storeCampaignInstallation(referrer);
                }
                // Set whenever details exist, even with no referrer string;
                // sendAnalyticsIntentIfNeeded reads and clears it.
                settingsService.setShouldSendAnalyticsCampaign(true);
            }
            DeviceService.sendInstallationFromCampaign(this, referrer);
        }

        onAppCreated();
        Utils.sendPendingKPIs(getApplicationContext());

        // Enable AdWords automated usage reporting when a conversion id is stored
        String adWordsConversionId = settingsService.getAdwordsConversionId();
        if (!StringUtils.isEmpty(adWordsConversionId)) {
            AdWordsAutomatedUsageReporter.enableAutomatedUsageReporting(getApplicationContext(), adWordsConversionId);
        }

        connectionLost = !Utils.hasConnection(this);

        setFirebaseUser();


        // For a logged-in user, fetches the candidate asynchronously and saves the stored device
        // token.
        if(LoginService.isLogged()) {
            CandidateService candidateService = new CandidateService();
            candidateService.getAsync(settingsService.getCandidateId());

            DeviceTokenService deviceTokenService = new DeviceTokenService();
            deviceTokenService.save(SettingsService.getInstance(this).getDeviceTokenId());
        }
    }

    /**
     * Sets the analytics user id to "portalId-userId" only when portalId is positive and userId is
     * non-empty: portal 21 with user "abc" gives "21-abc". The has_profile_pic_added property is
     * "true" only when a non-empty photo path is stored; it is "false" when the path is absent or
     * empty.
     */
    private void setFirebaseUser() {
        int portalId = settingsService.getPortalId();
        String userId = settingsService.getUserId();
        if (portalId > 0 && !userId.isEmpty()) {
            firebaseAnalytics.setUserId(portalId + "-" + userId);
        }

        String userProfilePhotoPath = "";
        if (settingsService.contains("user_profile_photo_path")) {
            userProfilePhotoPath = settingsService.getStoredParamString("user_profile_photo_path");
        }
        firebaseAnalytics.setUserProperty("has_profile_pic_added", String.valueOf(!userProfilePhotoPath.isEmpty()));
    }

    public static App getContext() {
        return instance;
    }

    /**
     * NormalBoot returns without writing. The other two cases store the first-login flag, true for
     * a fresh install and false for an update, and then store the marker key.
     */
    private void checkLoginTrackingInstallation(BootType appBootType) {
        switch (appBootType) {
            case NormalBoot:
                return;
            case FirstInstall:
                settingsService.storeParam("is_first_login_register_action_after_install", true);
                break;
            case UpdateInstall:
                settingsService.storeParam("is_first_login_register_action_after_install", false);
                break;
        }
        settingsService.storeParam(PREF_LOGIN_TRACKING_FEATURE, true);
    }

    /**
     * Without the marker key, the package's install and update timestamps decide the result.
     * Differing times mean the package was updated since install, giving UpdateInstall. Equal
     * times, or a failed lookup that leaves packageInfo null, give FirstInstall.
     */
    private BootType getAppBootType() {
        if (settingsService.contains(PREF_LOGIN_TRACKING_FEATURE)) {
            log.i(TAG, "checkLoginTrackingInstallation", "Not first install.");
            return BootType.NormalBoot;
        } else {
            try {
                if (packageInfo == null) {
                    packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                log.i(TAG, "checkLoginTrackingInstallation", "Exception getting PackageInfo: "+ e.getMessage());
            }
            if ((packageInfo != null) && (packageInfo.firstInstallTime != packageInfo.lastUpdateTime)) {
                log.i(TAG, "checkLoginTrackingInstallation", "Actualización....");
                return BootType.UpdateInstall;
            } else {
                log.i(TAG, "checkLoginTrackingInstallation", "Instalación....");
                return BootType.FirstInstall;
            }
        }
    }

    /**
     * The logger is initialized with the build configuration before either service is created.
     */
    protected void setUpInstances(Context context) {

        log.initialize(MyBuildConfig.getInstance());

        eventsListenerService = new EventsListenerService(context);
        trackingService = new TrackingService();
    }

    /**
     * Registers both buses, resets the refreshed-dictionary map to empty, and stores per-launch
     * flags. These flags ask for play services and a device token, request an application-started
     * track, and clear both update flags on every start.
     */
    private void onAppCreated() {
        eventsListenerService.registerBus();
        trackingService.registerBus();

        DictionaryService.refreshedDictionaries = new HashMap<>();

        settingsService.storeParam("com.readarbor.syvitro.SETTING_SHOULD_ASK_FOR_PLAY_SERVICES", true);
        settingsService.storeParam("new_SETTING_SHOULD_ASK_DEVICE_TOKEN", true);
        settingsService.storeParam("send_track_application_started", true);
        settingsService.storeParam("should_update_app", false);
        settingsService.storeParam("must_update_app", false);
    }

    /**
     * The default handler is process-wide, even though it is reached through the current thread.
     * The previous default is wrapped in ExceptionHandler, and the wrapper replaces it for all
     * threads.
     */
    private void setUncaughtExceptionHandler() {
        final Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler currentExceptionHandler = currentThread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler customExceptionHandler = new ExceptionHandler(currentExceptionHandler);
        Thread.setDefaultUncaughtExceptionHandler(customExceptionHandler);
    }

    /**
     * Delegates with an empty label.
     */
    public static void track(String category, String action) {
        track(category, action, "");
    }

    /**
     * Uses the raw-label variant of the event track and does nothing while trackingService is
     * null.
     */
    public static void rawLabelTrack(final String category, final String action, final String label) {
        if (App.trackingService != null) {
            App.trackingService.sendEventTrackWithRawLabel(category, action, label);
        }
    }

    /**
     * Fixes the category to "E-mail push".
     */
    public static void rawLabelMailTrack(String action, final String label) {
        rawLabelTrack("E-mail push", action, label);
    }

    /**
     * Calls trackingService directly, so onCreate must have run first.
     */
    public static void hitTrack(final String hitUrl) {
        App.trackingService.sendHitTrack(hitUrl);
    }

    public static void track(final String category, final String action, final String label) {
        if (App.trackingService != null) {
            App.trackingService.sendEventTrack(category, action, label);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Undoes the bus registrations made in onAppCreated.
        eventsListenerService.unregisterBus();
        trackingService.unregisterBus();
    }

    /**
     * Casts the given context's application context to App, so the context must belong to this
     * application.
     */
    public static RefWatcher getRefWatcher(Context context) {
        App application = (App) context.getApplicationContext();
        return application.refWatcher;
    }

    /**
     * Removes the three legal-text entries from the shared sessionVars map.
     */
    public void deleteLiteralsLegal(){
        App.getContext().sessionVars.remove("review_legal");
        App.getContext().sessionVars.remove("privacy_policy");
        App.getContext().sessionVars.remove("legal_conditions");
    }

    /**
     * Runs once per set flag: the flag is cleared before the activity's intent goes to
     * CampaignTrackingReceiver. A repeat call sends nothing until the flag is set again.
     */
    public static void sendAnalyticsIntentIfNeeded(Activity activity) {
        SettingsService settingsService = SettingsService.getInstance(App.getContext());
        if (settingsService != null) {
            if (settingsService.getShouldSendAnalyticsCampaign()) {
                settingsService.setShouldSendAnalyticsCampaign(false);
                CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
                campaignTrackingReceiver.onReceive(App.getContext(), activity.getIntent());
            }
        }
    }

}
