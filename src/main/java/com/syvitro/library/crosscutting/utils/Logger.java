package com.syvitro.library.crosscutting.utils;

import android.util.Log;

/**
 * Writes to the Android log only once initialized with a build whose logs are on. A tag may be a
 * String or a Class; the other parts are joined with " - ".
 */
public class Logger {

    private boolean enabled = false;

    public void initialize(IBuildConfigLib buildConfig) {
        enabled = buildConfig != null && buildConfig.showLogs();
    }

    public void i(Object tag, String... parts) {
        if (enabled) Log.i(tag(tag), join(parts));
    }

    public void e(Object tag, String... parts) {
        if (enabled) Log.e(tag(tag), join(parts));
    }

    public void e(Object tag, String message, Throwable throwable) {
        if (enabled) Log.e(tag(tag), message, throwable);
    }

    private static String tag(Object tag) {
        return tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
    }

    private static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            if (builder.length() > 0) builder.append(" - ");
            builder.append(part);
        }
        return builder.toString();
    }
}
