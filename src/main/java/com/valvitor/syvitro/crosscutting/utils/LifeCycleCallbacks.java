package com.valvitor.syvitro.crosscutting.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.notifications.tracking.TrackingFromNotificationService;
import com.valvitor.syvitro.app.services.GoogleCloudMessagingService;

/**
 * Gives the first screen of an install the campaign intent it was launched with
 * (App.sendAnalyticsIntentIfNeeded), reports a screen opened from a notification, and registers
 * for push once per start (the flag App.onAppCreated sets) when a user is logged in.
 */
public class LifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String SETTING_SHOULD_ASK_DEVICE_TOKEN = "new_SETTING_SHOULD_ASK_DEVICE_TOKEN";

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        App.sendAnalyticsIntentIfNeeded(activity);
        if (savedInstanceState == null) {
            new TrackingFromNotificationService().sendOpened(activity.getIntent());
        }
    }

    @Override public void onActivityStarted(Activity activity) { }

    @Override
    public void onActivityResumed(Activity activity) {
        if (App.settingsService.getStoredParamBoolean(SETTING_SHOULD_ASK_DEVICE_TOKEN) && LoginService.isLogged()) {
            App.settingsService.storeParam(SETTING_SHOULD_ASK_DEVICE_TOKEN, false);
            new GoogleCloudMessagingService(activity).registerGoogleCloudMessaging();
        }
    }

    @Override public void onActivityPaused(Activity activity) { }

    @Override public void onActivityStopped(Activity activity) { }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override public void onActivityDestroyed(Activity activity) { }
}
