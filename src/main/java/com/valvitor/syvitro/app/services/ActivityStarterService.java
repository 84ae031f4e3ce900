package com.valvitor.syvitro.app.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens; from a context that is not an activity the intent gets a new task.
 */
public class ActivityStarterService implements IActivityStarterService {

    @Override
    public void start(Context context, Class<?> activityClass) {
        start(context, new Intent(context, activityClass));
    }

    @Override
    public void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
