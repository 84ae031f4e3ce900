/*
 * Holds a notification's values as strings in one Bundle, however they were set, and reads them
 * back through getString and getInt. Those turn missing entries into "" and missing or unparsable
 * numbers into 0. getExtrasToIntent copies the whole bundle plus three typed extras into the
 * intent a notification opens, and fromIntent rebuilds an instance from that intent when the
 * screen starts. fromIntent only accepts intents whose EXTRA_FROM_NOTIFICATION is true, so
 * setIntentCalledFromNotification must run after any setBundle and before getExtrasToIntent.
 * getClassToLaunch resolves the screen class by reflection.
 */
package com.valvitor.syvitro.kotlin.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.notifications.credentials.INotificationParameters;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.enums.NotificationTypeIdConstants;

/**
 * The parameters of one notification: read from a cloud message's extras (setBundle) or set by a
 * local notification. The target screen is a class name under com.valvitor.syvitro.app, as the
 * React Native side names screens ("screens.alertList.AlertListActivity").
 */
public class NotificationParameters implements INotificationParameters {

    /**
     * These are the bundle keys the getters read. setBundle takes them straight from the message
     * extras, so they must match the pushed field names.
     */
    public static final String KEY_TYPE_ID = "typeId";
    public static final String KEY_IDENTIFIER = "identifier";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_NUMBER = "number";
    public static final String KEY_TARGET = "target";
    public static final String KEY_CANDIDATE_ID = "candidateId";

    /**
     * Extra names written by getExtrasToIntent next to the copied bundle. fromIntent checks
     * EXTRA_FROM_NOTIFICATION.
     */
    public static final String EXTRA_NOTIFICATION_TYPE = "extra_notification_type";
    public static final String EXTRA_IDENTIFIER = "extra_identifier";
    public static final String EXTRA_FROM_NOTIFICATION = "extra_from_notification";

    /**
     * Joined in front of every screen name in findScreen. The trailing dot is needed because names
     * like "activities.HomeActivity" are appended directly.
     */
    private static final String SCREENS_PACKAGE = "com.valvitor.syvitro.app.";
    private static final String HOME_SCREEN = "activities.HomeActivity";

    /**
     * Starts empty, so the getters on a no-argument instance return "" and 0 instead of failing.
     */
    private Bundle bundle = new Bundle();
    /**
     * setBundle resets this to false.
     */
    private boolean calledFromNotification;

    public NotificationParameters() {
    }

    /**
     * Numbers are stored as strings, the same form cloud extras arrive in, so getInt parses both
     * alike. For example, typeId 5 is stored as "5".
     */
    public NotificationParameters(int typeId, int identifier, String title, String message, int number, String target) {
        bundle.putString(KEY_TYPE_ID, String.valueOf(typeId));
        bundle.putString(KEY_IDENTIFIER, String.valueOf(identifier));
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MESSAGE, message);
        bundle.putString(KEY_NUMBER, String.valueOf(number));
        bundle.putString(KEY_TARGET, target);
    }

    /**
     * Cloud message extras arrive as strings.
     */
    @Override
    public void setBundle(Bundle bundle) {
        // Copying keeps later changes to the caller's bundle out of this object. A null bundle
        // gives an empty one.
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
        this.calledFromNotification = false;
    }

    /**
     * A pushed message is shown only when it has a type and a text and is addressed to the
     * candidate logged in on this device.
     */
    @Override
    public boolean areCredentialsCorrect() {
        String candidateId = getString(KEY_CANDIDATE_ID);
        // A missing or non-numeric typeId parses to 0 and fails the first test. An empty
        // candidateId is refused before the comparison is made.
        return getTypeId() > 0 && !ValidationParams.isEmptyString(getMessage())
                && !ValidationParams.isEmptyString(candidateId)
                && candidateId.equals(App.settingsService.getCandidateId());
    }

    @Override
    public int getIdentifier() {
        return getInt(KEY_IDENTIFIER);
    }

    @Override
    public int getTypeId() {
        return getInt(KEY_TYPE_ID);
    }

    @Override
    public int getNumber() {
        return getInt(KEY_NUMBER);
    }

    @Override
    public String getTitle(Context context) {
        String title = getString(KEY_TITLE);
        // An empty or missing title falls back to the app name.
        return ValidationParams.isEmptyString(title) ? context.getString(R.string.app_name) : title;
    }

    @Override
    public String getMessage() {
        return getString(KEY_MESSAGE);
    }

    public String getTarget() {
        return getString(KEY_TARGET);
    }

    @Override
    public NotificationCompat.Style getNotificationStyle() {
        // The expanded notification shows the whole message instead of one line.
        return new NotificationCompat.BigTextStyle().bigText(getMessage());
    }

    @Override
    public void setIntentCalledFromNotification() {
        calledFromNotification = true;
    }

    @Override
    public Intent getExtrasToIntent(Intent intent) {
        // The bundle is copied first, so the three typed extras below replace any bundle entries
        // of the same name. For example, "5" under typeId also becomes int 5 under
        // EXTRA_NOTIFICATION_TYPE.
        intent.putExtras(bundle);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, getTypeId());
        intent.putExtra(EXTRA_IDENTIFIER, getIdentifier());
        intent.putExtra(EXTRA_FROM_NOTIFICATION, calledFromNotification);
        return intent;
    }

    /**
     * The named target screen, else the screen of the notification type, else home.
     */
    @Override
    public Class<?> getClassToLaunch(Context context) {
        // A target naming a class that cannot be loaded counts as no target and falls through to
        // the type's default screen.
        Class<?> target = findScreen(getTarget());
        if (target == null) {
            target = findScreen(getDefaultTarget(getTypeId()));
        }
        // The result is null only if the home class itself cannot be found.
        return target != null ? target : findScreen(HOME_SCREEN);
    }

    private static String getDefaultTarget(int typeId) {
        switch (typeId) {
            case NotificationTypeIdConstants.ALERT_NEW_OFFERS:
            // Type 13 shares the alert list screen with ALERT_NEW_OFFERS.
            case 13:
                return "screens.alertList.AlertListActivity";
            case NotificationTypeIdConstants.MATCH_STATUS_MODIFIED:
                return "screens.appliesList.AppliesListActivity";
            default:
                // For other types, findScreen receives null and returns null, so the home fallback
                // applies.
                return null;
        }
    }

    private static Class<?> findScreen(String name) {
        if (ValidationParams.isEmptyString(name)) {
            return null;
        }
        try {
            // For example, "screens.alertList.AlertListActivity" loads
            // com.valvitor.syvitro.app.screens.alertList.AlertListActivity. A missing class yields
            // null rather than an exception.
            return Class.forName(SCREENS_PACKAGE + name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * The parameters a notification put into the intent of the screen it opened, or null when the
     * intent did not come from a notification.
     */
    public static NotificationParameters fromIntent(Intent intent) {
        if (intent == null || !intent.getBooleanExtra(EXTRA_FROM_NOTIFICATION, false)) {
            return null;
        }
        NotificationParameters parameters = new NotificationParameters();
        // All extras are copied, the three EXTRA_ entries included.
        parameters.setBundle(intent.getExtras());
        return parameters;
    }

    private String getString(String key) {
        Object value = bundle.get(key);
        // Entries are read through toString, so both int and string values work.
        return value != null ? value.toString() : "";
    }

    private int getInt(String key) {
        try {
            // The value is trimmed before parsing: " 42 " gives 42, while "abc" or "" gives 0.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        // Numbers print as parsed, so a malformed one shows as 0 and not as its raw text.
        return "NotificationParameters{typeId=" + getTypeId() + ", identifier=" + getIdentifier()
                + ", title=" + getString(KEY_TITLE) + ", message=" + getMessage()
                + ", number=" + getNumber() + ", target=" + getTarget() + "}";
    }
}
