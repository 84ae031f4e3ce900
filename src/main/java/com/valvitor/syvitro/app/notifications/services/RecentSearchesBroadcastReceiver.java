package com.valvitor.syvitro.app.notifications.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syvitro.library.crosscutting.utils.ILoggable;

/**
 * Target of the recent-searches alarm: the check for new offers runs in
 * RecentSearchesNotification, off the main thread.
 */
public class RecentSearchesBroadcastReceiver extends BroadcastReceiver implements ILoggable {

    @Override
    public void onReceive(Context context, Intent intent) {
        log.i("ALARM", "RecentSearchesBroadcastReceiver", "onReceive");
        context.startService(new Intent(context, RecentSearchesNotification.class));
    }
}
