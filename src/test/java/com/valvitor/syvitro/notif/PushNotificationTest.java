/*
 * Drives push notifications through the real broadcast path. push() builds a message shaped like
 * the push service's, and receive() broadcasts it. receive() then checks that the receiver started
 * NotificationService and runs that service until it stops itself. The tests read the posted
 * notification from the shadow NotificationManager, fire its content and delete intents, and poll
 * the KPI list the backend records. setUp stores candidate "c1", and each message's candidateId is
 * compared with it.
 */
package com.valvitor.syvitro.notif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.alertList.AlertListActivity;
import com.valvitor.syvitro.app.notifications.NotificationService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 2: a cloud message reaches GoogleCloudMessagingReceiver, NotificationService shows it and
 * sends the "received" KPI; tapping it opens its target with the "opened" KPI; swiping it away
 * sends the "discarded" KPI.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {


    private Application app;
    private List<Integer> kpis;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The list comes from the backend's state, so KPI codes the app sends later appear in this
        // same list for the polls below.
        kpis = TestBackend.pointAppAt(app).state().get("kpis", ArrayList::new);
        notificationManager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // A message is shown only when its candidateId matches this stored id, as
        // messageForAnotherCandidateIsNotShown checks.
        App.settingsService.storeParam(SettingsService.SETTING_CANDIDATE_ID, "c1");
    }

    @Test
    public void pushedMessageIsShownOpenedAndDiscarded() throws Exception {
        receive(push("c1"));

        // The notification id is the message's "identifier" extra, "42".
        Notification notification = shadowOf(notificationManager).getNotification(42);
        assertEquals("New offers", shadowOf(notification).getContentTitle().toString());
        assertEquals("3 new offers for your alert", shadowOf(notification).getContentText().toString());
        // The "number" extra arrives as the string "3" and ends up as the int count of the
        // notification.
        assertEquals(3, notification.number);
        Waits.until(() -> kpis.contains(155));

        // The content PendingIntent's saved intent is the screen a tap would open. Creating that
        // activity is what sends the next KPI.
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        // The message names its target only as a string, so the class is loaded by name from the
        // resolved component.
        Robolectric.buildActivity(Class.forName(target.getComponent().getClassName()).asSubclass(android.app.Activity.class), target).create();
        Waits.until(() -> kpis.contains(156));

        // Sending deleteIntent is what the system does when the user swipes the notification away.
        notification.deleteIntent.send();
        Waits.until(() -> kpis.contains(157));
    }

    @Test
    public void companyFollowMessageOpensTheFollowedCompanies() throws Exception {
        App.settingsService.storeParam("new_follow_enabled", true);
        // With the follow setting on, type 13 with no "target" extra must still resolve to a
        // screen. Removing the target makes the routing depend on the type alone.
        Intent message = push("c1").putExtra("typeId", "13");
        message.removeExtra("target");
        receive(message);

        Intent target = shadowOf(shadowOf(notificationManager).getNotification(42).contentIntent).getSavedIntent();
        assertEquals(AlertListActivity.class.getName(), target.getComponent().getClassName());
        AlertListActivity alerts = Robolectric.buildActivity(AlertListActivity.class, target).setup().get();
        // The alerts screen must open on its second page, index 1, rather than the first.
        assertEquals(1, ((ViewPager) alerts.findViewById(R.id.alert_list_pager)).getCurrentItem());
    }

    @Test
    public void messageForAnotherCandidateIsNotShown() throws Exception {
        receive(push("someone-else"));

        // No notification at all may be posted, not even a hidden one.
        assertTrue(shadowOf(notificationManager).getAllNotifications().isEmpty());
    }

    private static Intent push(String candidateId) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("com.valvitor.bestjobs")
                .putExtra("typeId", "1")
                .putExtra("identifier", "42")
                .putExtra("title", "New offers")
                .putExtra("message", "3 new offers for your alert")
                .putExtra("number", "3")
                .putExtra("target", "activities.SearchActivity")
                .putExtra("candidateId", candidateId);
    }

    /** Delivers the message as the push service does and runs the service the receiver starts. */
    private void receive(Intent message) throws InterruptedException {
        app.sendBroadcast(message);
        // Lets the receiver run, so the service start it makes is recorded before it is read.
        Waits.idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService.class.getName(), serviceIntent.getComponent().getClassName());
        // Robolectric only records started services, so the service is built from the recorded
        // intent and its start command is run by hand.
        NotificationService service = Robolectric.buildService(NotificationService.class, serviceIntent).create().startCommand(0, 1).get();
        // The wait is for the service to call stopSelf, which happens after its work, including
        // the KPI request, has been handed off.
        Waits.until(() -> shadowOf(service).isStoppedBySelf());
    }
}
