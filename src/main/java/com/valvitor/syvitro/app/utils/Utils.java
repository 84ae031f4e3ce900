package com.valvitor.syvitro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.BuildConfig;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

/**
 * App start-up helpers and small conversions.
 */
public class Utils {

    public static final String SETTING_USER_AGENT = "user_agent";
    public static final String SETTING_CURRENT_VERSION = "current_version_code";

    /**
     * Stores the device's web user agent once (runs before App.settingsService is set).
     */
    public static void obtainUserAgentIfNeeded(Context context) {
        ISettingsService settings = SettingsService.getInstance(context);
        if (!settings.getStoredParamString(SETTING_USER_AGENT).isEmpty()) return;
        String userAgent;
        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }
        if (userAgent != null) settings.storeParam(SETTING_USER_AGENT, userAgent);
    }

    /**
     * Stores the running version code when it differs from the stored one.
     */
    public static void setCurrentVersionIfNeeded() {
        if (App.settingsService.getStoredParamInt(SETTING_CURRENT_VERSION) != BuildConfig.VERSION_CODE) {
            App.settingsService.storeParam(SETTING_CURRENT_VERSION, BuildConfig.VERSION_CODE);
        }
    }

    public static void sendPendingKPIs(Context context) {
        App.kpiService.sendPending();
    }

    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /**
     * Without a connection the screen says so; it stays open and loads when it can.
     */
    public static void checkConnectionAndLaunchActivity(Activity activity) {
        if (!hasConnection(activity)) {
            new CustomDialogService(activity).showErrorDialog(
                    activity.getString(R.string.an_error_ocurred_when_trying_connect_to_server));
        }
    }

    /**
     * The e-mail with its name hidden but the first letter: "a***@example.com".
     */
    public static String getInvisibleEmail(String email) {
        if (email == null) return null;
        int at = email.indexOf('@');
        return at <= 0 ? email : email.charAt(0) + "***" + email.substring(at);
    }
}
