// Stand-in for the Crashlytics kit (crash-reporting host, not served): exceptions are written to
// the Android log only.
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public final CrashlyticsCore core = new CrashlyticsCore();

    /** The kit given to Fabric.with, or a new one when Fabric has not been set up. */
    public static Crashlytics getInstance() {
        Crashlytics kit = Fabric.getKit(Crashlytics.class);
        return kit != null ? kit : new Crashlytics();
    }

    public static void logException(Throwable throwable) {
        getInstance().core.logException(throwable);
    }
}
