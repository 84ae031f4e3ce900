// Stand-in for Firebase Analytics (analytics host, not served): events, the user id and user
// properties are kept in memory only, nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(@NonNull String name, @Nullable Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }

    public synchronized void setUserId(@Nullable String id) {
        userId = id;
    }

    public synchronized void setUserProperty(@NonNull String name, @Nullable String value) {
        userProperties.put(name, value);
    }

    /** What was recorded in this process (names of logged events, in order). */
    public synchronized List<String> getLoggedEventNames() {
        return new ArrayList<>(eventNames);
    }

    /** The parameters of the last event logged under the name, or null. */
    public synchronized Bundle getLastEventParams(String name) {
        int index = eventNames.lastIndexOf(name);
        return index < 0 ? null : eventParams.get(index);
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized String getUserProperty(String name) {
        return userProperties.get(name);
    }
}
