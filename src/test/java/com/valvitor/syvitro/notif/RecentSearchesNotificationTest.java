/*
 * Follows the recent-searches notification from scheduling to tap. Two searches are stored, and
 * requesting portal 20's configuration schedules a repeating alarm. Firing the alarm's
 * PendingIntent starts RecentSearchesNotification, which the test runs by hand until it stops
 * itself. The test then sums getTotalNewJobs over the stored searches. Notification 3 must show
 * that sum as its count and in its text, and KPI 11 must be sent. Opening the notification's
 * SearchActivity target must then send KPI 12.
 */
package com.valvitor.syvitro.notif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.SearchActivity;
import com.valvitor.syvitro.app.notifications.services.RecentSearchesNotification;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.services.RecentSearchesService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Job 3: the portal configuration schedules the recent-searches alarm; when it goes off, the
 * server's new-offer counts of the stored searches are stored and a type-3 notification shows
 * their sum; tapping it opens the search screen with the "opened" KPI.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchesNotificationTest {

    private Application app;
    private List<Integer> kpis;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The KPI list is read from the backend's state, so the codes the app sends appear in it.
        kpis = TestBackend.pointAppAt(app).state().get("kpis", ArrayList::new);
        // The stored portal matches the id requested below.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
    }

    @Test
    public void alarmCountsNewOffersOfStoredSearchesAndNotifies() throws Exception {
        store("developer");
        store("assistant");

        // The alarm is scheduled as a side effect of loading this configuration, and the wait
        // below polls for it.
        new PortalConfigurationDomainService().getConfigurationByPortalId(20, null);
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        Waits.until(() -> shadowOf(alarmManager).peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // 720 minutes is 12 hours: 720 × 60 × 1000 = 43,200,000 ms between alarms.
        assertEquals(720 * 60 * 1000L, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent does what the alarm going off would do.
        alarm.operation.send();
        Waits.idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        // Robolectric only records the started service, so it is built from that intent and run by
        // hand.
        RecentSearchesNotification service = Robolectric.buildService(RecentSearchesNotification.class, serviceIntent)
                .create().startCommand(0, 1).get();
        Waits.until(() -> shadowOf(service).isStoppedBySelf());

        // The expected total comes from what the service stored, not a fixed number, because the
        // counts come from the server. For example, counts of 2 and 5 give 7 and the text "7 new
        // offers for your recent searches".
        int stored = 0;
        for (OfferSearch search : new RecentSearchesService().list()) {
            stored += search.getTotalNewJobs();
        }
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // This notification is posted under id 3.
        Notification notification = shadowOf(notificationManager).getNotification(3);
        assertEquals(stored, notification.number);
        assertEquals(stored + " new offers for your recent searches", shadowOf(notification).getContentText().toString());
        Waits.until(() -> kpis.contains(11));

        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SearchActivity.class.getName(), target.getComponent().getClassName());
        // Creating the target activity is enough to send the "opened" KPI; the activity is not
        // started or resumed.
        Robolectric.buildActivity(SearchActivity.class, target).create();
        Waits.until(() -> kpis.contains(12));
    }

    private static void store(String text) {
        OfferSearch search = new OfferSearch();
        search.setSearchText(text);
        // Both searches get the same last-search date, the epoch, so they differ only by text.
        search.setDateLastSearch(new Date(0));
        new RecentSearchesService().save(search);
    }
}
