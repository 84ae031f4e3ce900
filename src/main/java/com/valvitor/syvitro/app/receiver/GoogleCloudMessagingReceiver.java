package com.valvitor.syvitro.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.valvitor.syvitro.app.notifications.NotificationService;

/**
 * Receives cloud messages (c2dm RECEIVE) and hands them, extras included, to NotificationService
 * under a wake lock that the service releases when done.
 */
public class GoogleCloudMessagingReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        startWakefulService(context, intent.setClass(context, NotificationService.class));
    }
}
