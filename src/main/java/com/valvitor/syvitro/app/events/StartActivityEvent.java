package com.valvitor.syvitro.app.events;

import android.content.Intent;

/** Asks the screen on top to start an activity. */
public class StartActivityEvent {
    private final Intent intent;

    private StartActivityEvent(Intent intent) {
        this.intent = intent;
    }

    public static StartActivityEvent withIntent(Intent intent) {
        return new StartActivityEvent(intent);
    }

    public Intent getIntent() {
        return intent;
    }
}
