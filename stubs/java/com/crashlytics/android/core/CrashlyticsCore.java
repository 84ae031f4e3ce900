// Stand-in for the Crashlytics core (crash-reporting host, not served): exceptions are written to
// the Android log only.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {

    public void logException(Throwable throwable) {
        Log.w("Crashlytics", "logException", throwable);
    }
}
