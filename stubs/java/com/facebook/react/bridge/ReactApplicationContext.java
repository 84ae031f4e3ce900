// Stand-in for React Native's application context (React Native is a host, not rebuilt here): it
// wraps an Android context and knows the activity the host has resumed.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.ref.WeakReference;

public class ReactApplicationContext extends ContextWrapper {

    private WeakReference<Activity> currentActivity;

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Called by the host when an activity comes to the front. */
    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }
}
