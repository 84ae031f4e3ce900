/*
 * Wraps one Intent at a time. withIntent adopts the intent a screen was started with, and the
 * getters read typed extras from it with fixed defaults. withNewIntent then swaps in a fresh
 * intent for another activity that carries every extra held so far, so a chain such as
 * withIntent(getIntent()).withNewIntent(ctx, Next.class).getIntentWithExtras() forwards the
 * extras. The service is stateful, so the order of calls matters.
 */
package com.valvitor.syvitro.app.activities.intentParameters;

import android.content.Context;
import android.content.Intent;

/**
 * The extras of one intent: the one a screen was started with (withIntent) or a new one
 * (withNewIntent) that keeps the extras already held.
 */
public class IntentExtrasService implements IIntentExtrasService {

    public static final String EXTRA_CALLED_FROM = "extra_intent_called_from";
    public static final String EXTRA_IDS = "extra_intent_ids";
    public static final String EXTRA_POSITION = "extra_intent_position";
    public static final String EXTRA_JOB_EXPERIENCE_ID = "extra_intent_job_experience_id";
    public static final String EXTRA_FORMATION_ID = "extra_intent_formation_id";
    public static final String EXTRA_PAGINATION = "extra_intent_pagination";
    public static final String EXTRA_SHOW_TABS_HEADER = "extra_intent_show_tabs_header";

    /**
     * Starts as an empty intent, so the getters return their defaults even before withIntent is
     * called.
     */
    private Intent intent = new Intent();

    @Override
    public IIntentExtrasService withIntent(Intent intent) {
        // A null intent is replaced by an empty one, so later reads never meet null.
        this.intent = intent != null ? intent : new Intent();
        return this;
    }

    @Override
    public IIntentExtrasService withNewIntent(Context context, Class<?> activityClass) {
        Intent newIntent = new Intent(context, activityClass);
        // The extras are copied from the intent held so far, so extras the screen received carry
        // over to the next one.
        newIntent.putExtras(intent);
        this.intent = newIntent;
        return this;
    }

    @Override
    public Intent getIntentWithExtras() {
        return intent;
    }

    @Override
    public int getCalledFrom() {
        return intent.getIntExtra(EXTRA_CALLED_FROM, 0);
    }

    @Override
    public String[] getIds() {
        // Returns null when the extra is absent.
        return intent.getStringArrayExtra(EXTRA_IDS);
    }

    @Override
    public Integer getPosition() {
        // Null tells an absent position apart from a stored 0.
        return intent.hasExtra(EXTRA_POSITION) ? intent.getIntExtra(EXTRA_POSITION, 0) : null;
    }

    @Override
    public String getJobExperienceId() {
        return intent.getStringExtra(EXTRA_JOB_EXPERIENCE_ID);
    }

    @Override
    public String getFormationId() {
        return intent.getStringExtra(EXTRA_FORMATION_ID);
    }

    @Override
    public boolean getPagination() {
        return intent.getBooleanExtra(EXTRA_PAGINATION, false);
    }

    @Override
    public boolean getShowTabsHeader() {
        return intent.getBooleanExtra(EXTRA_SHOW_TABS_HEADER, false);
    }
}
