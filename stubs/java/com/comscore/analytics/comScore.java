// Stand-in for comScore's legacy static analytics API (analytics host, not served): every call is
// accepted and nothing is measured or sent; the app name and whether the app is in the foreground
// are kept so that a test can read them.
package com.comscore.analytics;

import android.content.Context;

public final class comScore {

    private static String appName;
    private static boolean inForeground;

    private comScore() {
    }

    public static void setAppContext(Context context) {
    }

    public static void setCustomerC2(String c2) {
    }

    public static void setPublisherSecret(String secret) {
    }

    public static void enableAutoUpdate() {
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static String getAppName() {
        return appName;
    }

    public static boolean isInForeground() {
        return inForeground;
    }

    public static void start() {
    }

    public static void onEnterForeground() {
        inForeground = true;
    }

    public static void onExitForeground() {
        inForeground = false;
    }
}
