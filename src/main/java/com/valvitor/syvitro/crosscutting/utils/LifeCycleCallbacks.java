package com.valvitor.syvitro.crosscutting.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valvitor.syvitro.App;

/**
 * Gives the first screen of an install the campaign intent it was launched with
 * (App.sendAnalyticsIntentIfNeeded).
 */
public class LifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        App.sendAnalyticsIntentIfNeeded(activity);
    }

    @Override public void onActivityStarted(Activity activity) { }

    @Override public void onActivityResumed(Activity activity) { }

    @Override public void onActivityPaused(Activity activity) { }

    @Override public void onActivityStopped(Activity activity) { }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override public void onActivityDestroyed(Activity activity) { }
}
