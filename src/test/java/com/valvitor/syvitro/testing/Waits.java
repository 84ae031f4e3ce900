package com.valvitor.syvitro.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waits for work done on background threads (Retrofit, Rx) whose results come back on the main looper. */
public final class Waits {

    private static final long TIMEOUT_MS = 30_000;

    private Waits() {
    }

    /** Runs the main looper until the condition holds; fails after 30 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within " + TIMEOUT_MS + " ms");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted");
            }
        }
    }

    /**
     * Runs the steps, then the main looper until the condition holds or an error nobody handles on
     * the main thread (one that would end the app) comes up; gives that error, or null.
     */
    public static Throwable crashWhile(Runnable steps, BooleanSupplier condition) {
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crash[0] = error);
        try {
            steps.run();
            until(() -> crash[0] != null || condition.getAsBoolean());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        return crash[0];
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
