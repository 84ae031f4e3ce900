/*
 * Links Android lifecycle events to the shared ComscoreManager: once registered with a Lifecycle,
 * each ON_RESUME reports entering the foreground and each ON_PAUSE reports going to the
 * background.
 */
package com.valvitor.syvitro.crosscutting.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context

import com.valvitor.syvitro.app.services.analytics.ComscoreManager
import com.valvitor.syvitro.app.utils.CLog

class BaseLifeCycleObserver constructor(val context: Context) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterOnForeground() {
        CLog.print("onEnterOnForeground")
        // If no manager exists yet, this call creates and starts it.
        ComscoreManager.getInstance(context).onEnterForeground()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnterOnBackground() {
        CLog.print("onEnterOnBackground")
        ComscoreManager.getInstance(context).onEnterBackground()
    }

}
