/*
 * Sets the shared App.isAppVisible flag from lifecycle events, true on ON_START and false on
 * ON_STOP, so the flag follows whichever lifecycle this observer is added to.
 */
package com.valvitor.syvitro.crosscutting.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.valvitor.syvitro.App;

/**
 * Follows whether the app is in the foreground (App.isAppVisible).
 */
public class AppLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        App.isAppVisible = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        App.isAppVisible = false;
    }
}
