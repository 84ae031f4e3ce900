package com.valvitor.syvitro.crosscutting.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.valvitor.syvitro.App;

/**
 * Follows whether the app is in the foreground (App.isAppVisible) and tells comScore when the
 * app enters and leaves it (BaseLifeCycleObserver).
 */
public class AppLifecycleObserver implements LifecycleObserver {

    private BaseLifeCycleObserver comscoreObserver;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        App.isAppVisible = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        App.isAppVisible = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        comscoreObserver().onEnterOnForeground();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        comscoreObserver().onEnterOnBackground();
    }

    private BaseLifeCycleObserver comscoreObserver() {
        if (comscoreObserver == null) comscoreObserver = new BaseLifeCycleObserver(App.getContext());
        return comscoreObserver;
    }
}
