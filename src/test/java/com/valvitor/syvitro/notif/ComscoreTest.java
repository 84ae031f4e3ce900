package com.valvitor.syvitro.notif;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;
import android.os.Looper;

import com.comscore.analytics.comScore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Job 5: comScore is told when the app comes to the foreground and when it leaves it, through the
 * process lifecycle observer App registers.
 */
@RunWith(RobolectricTestRunner.class)
public class ComscoreTest {

    @Test
    public void foregroundAndBackgroundReachComscore() {
        // The host's part: Android creates the manifest's providers at start; Robolectric does not.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(comScore.isInForeground());

        screen.pause().stop();
        // the process counts as in the background a moment after its last screen pauses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(comScore.isInForeground());
    }
}
