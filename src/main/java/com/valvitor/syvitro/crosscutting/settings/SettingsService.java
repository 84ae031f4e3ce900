/*
 * Keeps the app's settings and session values in the default shared preferences behind one
 * process-wide instance. Writers go through the typed storeParam overloads. Readers go through
 * get, which returns the raw stored object so each typed reader can check its type and convert it
 * instead of failing on a mismatch. The named getters and setters each bind one key constant to
 * one typed reader or writer, so a key's stored type decides what its getter returns. getInstance
 * must have received a non-null context at least once, or a call with null returns null.
 */
package com.valvitor.syvitro.crosscutting.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Date;
import java.util.Set;

/**
 * Settings kept in the app's default shared preferences. A value read under another type than it
 * was stored with is converted where it can be (a number stored as int or long, "true"), else it
 * reads as the type's empty value.
 */
public class SettingsService implements ISettingsService {

    /**
     * These strings are the keys on disk, so renaming one leaves values stored under the old key
     * invisible to the getters.
     */
    public static final String SETTING_PORTAL_ID = "new_com.readarbor.syvitro.SETTING_PORTAL_ID";
    public static final String SETTING_PORTAL = "com.readarbor.syvitro.SETTING_PORTAL";
    public static final String SETTING_USER_ID = "com.readarbor.syvitro.SETTING_USER_ID";
    public static final String SETTING_CANDIDATE_ID = "com.readarbor.syvitro.SETTING_CANDIDATE_ID";
    public static final String SETTING_LOGIN_EMAIL = "com.readarbor.syvitro.SETTING_LOGIN_EMAIL";
    public static final String SETTING_USER_CONTACT_NAME = "com.valvitor.syvitro.SETTING_USER_CONTACT_NAME";
    public static final String SETTING_PHOTO = "user_profile_photo_path";
    public static final String SETTING_DESIRED_POSITION = "user_desired_position";
    public static final String SETTING_USER_MAIL_VERIFIED = "com.valvitor.syvitro.SETTING_USER_MAIL_VERIFIED";
    public static final String SETTING_CANDIDATE_PRODUCT = "com.readarbor.syvitro.SETTING_CANDIDATE_PRODUCT";
    public static final String SETTING_AUTH_TOKEN = "com.readarbor.syvitro.SETTING_AUTH_TOKEN";
    public static final String SETTING_DEVICE_TOKEN_ID = "com.readarbor.syvitro.SETTING_DEVICE_TOKEN_ID";
    public static final String SETTING_CURRICULUM_ID = "curriculum_id";
    public static final String SETTING_HTTPHOST = "com.readarbor.syvitro.SETTING_HTTPHOST";
    public static final String SETTING_NEW_HTTPHOST = "new_com.readarbor.syvitro.SETTING_HTTPHOST";
    public static final String SETTING_API_HTTPHOST = "new_com.readarbor.syvitro.SETTING_API_HTTPHOST";
    public static final String SETTING_REAPPLY_FROM_MATCHES = "new_reapply_from_matches_enabled";
    public static final String SETTING_REAL_TIME_ADS_ON_DETAIL = "new_real_time_ads_system_active_on_detail";
    public static final String SETTING_ADS_NEW_PRELOAD = "new_ads_new_preload_active";
    public static final String SETTING_QVMP_HIGHLIGHTED = "qvmp_highlighted";
    public static final String SETTING_SKILLS_TEST_HIGHLIGHTED = "skills_test_highlighted";
    public static final String SETTING_ONBOARDING = "new_onboarding_enabled";
    public static final String SETTING_ONBOARDING_SKILLS_TEST = "new_onboarding_skills_test_enabled";
    public static final String SETTING_ADWORDS_CONVERSION_ID = "new_adwords_conversion_id";
    public static final String SETTING_ONBOARD_AFTER_SIGNUP = "should_onboard_after_signup";
    public static final String SETTING_SEND_ANALYTICS_CAMPAIGN = "should_send_analytics_campaign";

    /**
     * Shared by every caller and replaced only inside getInstance, under the class lock.
     */
    private static SettingsService instance;

    /**
     * Kept so getInstance can compare it with the caller's application context.
     */
    private final Context context;
    private final SharedPreferences preferences;

    private SettingsService(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The first call needs a context; later calls may pass null. A new application (a new process
     * or test) gets a new instance.
     */
    public static synchronized SettingsService getInstance(Context context) {
        // A null context keeps the current instance, which is null before the first real call. An
        // activity is compared through its application context, so activities of one application
        // share an instance.
        if (context != null && (instance == null || instance.context != context.getApplicationContext())) {
            Context applicationContext = context.getApplicationContext();
            // Holds the application context rather than the given one, so the singleton does not
            // keep an activity alive; the given context is used only when it has no application
            // context.
            instance = new SettingsService(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right after already sees the value.
     */
    @Override public void storeParam(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override public void storeParam(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override public void storeParam(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override public void storeParam(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override public void storeParam(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    /**
     * Same one-element set under "curriculum_id" as the account screen writes.
     */
    @Override public void storeCurriculumId(String curriculumId) {
        // Stored as a set, so getCurriculumId reads it through the Set branch of
        // getStoredParamString: storing "42" writes {"42"}, which reads back as "42".
        Set<String> set = new java.util.HashSet<>();
        set.add(curriculumId);
        storeParam(SETTING_CURRICULUM_ID, set);
    }

    @Override public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    private Object get(String key) {
        // getAll returns each entry with its stored type and null for a missing key, so the
        // readers below can convert a mismatched type rather than have getString or getInt throw
        // ClassCastException.
        return preferences.getAll().get(key);
    }

    @Override public String getStoredParamString(String key) {
        Object value = get(key);
        if (value instanceof Set) {
            // Returns the first element the set's iterator yields; with several elements, the
            // set's order decides which one. An empty set gives "".
            for (Object item : (Set<?>) value) return item == null ? "" : item.toString();
            return "";
        }
        // Other types become their text, so an int 5 reads as "5"; a missing key reads as "".
        return value == null ? "" : value.toString();
    }

    @Override public boolean getStoredParamBoolean(String key) {
        Object value = get(key);
        // Only a stored true or the exact string "true" gives true; "TRUE", 1 and a missing key
        // all give false.
        return value instanceof Boolean ? (Boolean) value : "true".equals(value);
    }

    @Override public int getStoredParamInt(String key) {
        Object value = get(key);
        // Longs and floats narrow through intValue, so a stored float 2.9 reads as 2.
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        try {
            // The string "12" parses to 12; "abc", " 12" and a set's text such as "[12]" fail to
            // parse and give 0, as does a missing key.
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override public Date getStoredParamDate(String key) {
        Object value = get(key);
        // Any number is taken as milliseconds since the epoch; a string or a missing key gives
        // null, not a date.
        return value instanceof Number ? new Date(((Number) value).longValue()) : null;
    }

    /**
     * 0 when no portal id was stored.
     */
    @Override public int getPortalId() { return getStoredParamInt(SETTING_PORTAL_ID); }

    @Override public String getUserId() { return getStoredParamString(SETTING_USER_ID); }

    @Override public String getCandidateId() { return getStoredParamString(SETTING_CANDIDATE_ID); }

    @Override public String getEmail() { return getStoredParamString(SETTING_LOGIN_EMAIL); }

    @Override public String getName() { return getStoredParamString(SETTING_USER_CONTACT_NAME); }

    @Override public String getPhotoURL() { return getStoredParamString(SETTING_PHOTO); }

    @Override public String getUserDesiredPosition() { return getStoredParamString(SETTING_DESIRED_POSITION); }

    @Override public boolean getUserMailVerified() { return getStoredParamBoolean(SETTING_USER_MAIL_VERIFIED); }

    @Override public int getProduct() { return getStoredParamInt(SETTING_CANDIDATE_PRODUCT); }

    @Override public String getAuthToken() { return getStoredParamString(SETTING_AUTH_TOKEN); }

    @Override public String getDeviceTokenId() { return getStoredParamString(SETTING_DEVICE_TOKEN_ID); }

    /**
     * This key holds the one-element set that storeCurriculumId writes.
     */
    @Override public String getCurriculumId() { return getStoredParamString(SETTING_CURRICULUM_ID); }

    @Override public String getWebHttpHost() { return getStoredParamString(SETTING_NEW_HTTPHOST); }

    @Override public String getApiHttpHost() { return getStoredParamString(SETTING_API_HTTPHOST); }

    @Override public boolean isReapplyFromMatchesEnabled() { return getStoredParamBoolean(SETTING_REAPPLY_FROM_MATCHES); }

    @Override public boolean isRealTimeAdsSystemActiveOnDetail() { return getStoredParamBoolean(SETTING_REAL_TIME_ADS_ON_DETAIL); }

    @Override public boolean isAdsNewPreloadActive() { return getStoredParamBoolean(SETTING_ADS_NEW_PRELOAD); }

    @Override public boolean isQvmpHighlighted() { return getStoredParamBoolean(SETTING_QVMP_HIGHLIGHTED); }

    @Override public boolean isSkillsTestHighlighted() { return getStoredParamBoolean(SETTING_SKILLS_TEST_HIGHLIGHTED); }

    @Override public boolean isOnBoardingEnabled() { return getStoredParamBoolean(SETTING_ONBOARDING); }

    @Override public boolean isOnBoardingSkillsTestEnabled() { return getStoredParamBoolean(SETTING_ONBOARDING_SKILLS_TEST); }

    @Override public String getAdwordsConversionId() { return getStoredParamString(SETTING_ADWORDS_CONVERSION_ID); }

    @Override public void setShouldOnboardAfterSignup(boolean value) { storeParam(SETTING_ONBOARD_AFTER_SIGNUP, value); }

    @Override public boolean getShouldSendAnalyticsCampaign() { return getStoredParamBoolean(SETTING_SEND_ANALYTICS_CAMPAIGN); }

    @Override public void setShouldSendAnalyticsCampaign(boolean value) { storeParam(SETTING_SEND_ANALYTICS_CAMPAIGN, value); }
}
