package com.valvitor.syvitro.app.services;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen either from its activity class or from a prepared intent.
 */
public interface IActivityStarterService {
    void start(Context context, Class<?> activityClass);

    void start(Context context, Intent intent);
}
