// Stand-in for comScore's legacy static analytics API (analytics host, not served): every call is
// accepted and nothing is measured or sent.
package com.comscore.analytics;

import android.content.Context;

public final class comScore {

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
    }

    public static void start() {
    }

    public static void onEnterForeground() {
    }

    public static void onExitForeground() {
    }
}
