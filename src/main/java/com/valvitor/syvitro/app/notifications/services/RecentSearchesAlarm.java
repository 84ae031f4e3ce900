/*
 * Schedules a repeating, inexact wake-up alarm that broadcasts to RecentSearchesBroadcastReceiver.
 * createAlarm first cancels any alarm built from an equal pending intent, then starts a new one.
 * The new alarm's first trigger delay and repeat period both equal the requested period.
 */
package com.valvitor.syvitro.app.notifications.services;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.syvitro.library.crosscutting.utils.ILoggable;

public class RecentSearchesAlarm implements IRecentSearchesAlarm, ILoggable {

    public static final long DEFAULT_INTERVAL = AlarmManager.INTERVAL_HALF_DAY;

    private final Context context;

    public RecentSearchesAlarm(Context context){
        this.context = context;
    }

    @Override
    public void createAlarm(long notifyPeriod) {
        log.i("ALARM", "RecentSearchesAlarm", "createAlarm:: notifyPeriod: " + notifyPeriod);
        AlarmManager alarmMng = getAlarmMng();
        // Cancelling first leaves a single alarm, because stopping and starting use the same
        // receiver and request code.
        stopAlarm(alarmMng);
        // notifyPeriod is given in minutes
        startAlarm(alarmMng, notifyPeriod * 60 * 1000);
    }

    private AlarmManager getAlarmMng() {
        return (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
    }

    private void stopAlarm(AlarmManager alarmManager) {
        PendingIntent alarmIntent = this.createAlarmIntent();
        alarmManager.cancel(alarmIntent);
        alarmIntent.cancel();
    }

    private void startAlarm(AlarmManager alarmManager, long notifyPeriod) {
        // The minutes-to-milliseconds conversion happens in createAlarm, e.g. 30 becomes 30 * 60 *
        // 1000 = 1,800,000 ms. A result of zero or less, as from createAlarm(0), falls back to
        // INTERVAL_HALF_DAY.
        if (notifyPeriod <= 0) {
            notifyPeriod = DEFAULT_INTERVAL;
        }

        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + notifyPeriod, notifyPeriod, createAlarmIntent());
    }

    private PendingIntent createAlarmIntent() {
        // Each call builds an equal intent for the same receiver, so the cancel in stopAlarm
        // matches the alarm set by startAlarm.
        Intent intent = new Intent(context.getApplicationContext(), RecentSearchesBroadcastReceiver.class);
        return PendingIntent.getBroadcast(context.getApplicationContext(), 1253, intent, 0x08000000);
    }


}
