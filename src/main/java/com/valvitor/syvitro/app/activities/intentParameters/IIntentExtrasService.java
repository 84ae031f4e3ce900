package com.valvitor.syvitro.app.activities.intentParameters;

import android.content.Context;
import android.content.Intent;

/**
 * Reads the extras a screen was started with, or builds a new intent carrying extras.
 */
public interface IIntentExtrasService {

    IIntentExtrasService withIntent(Intent intent);

    IIntentExtrasService withNewIntent(Context context, Class<?> activityClass);

    Intent getIntentWithExtras();

    int getCalledFrom();

    String[] getIds();

    Integer getPosition();

    String getJobExperienceId();

    String getFormationId();

    boolean getPagination();

    boolean getShowTabsHeader();
}
