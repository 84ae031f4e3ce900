package com.valvitor.syvitro.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opened, so it can send one away and back and close them all after the test
 * (their models leave the event bus). The area sessions extend it.
 */
public class Screens {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    protected Screens() {
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** The screen goes behind another one and comes back; meanwhile runs while it is stopped. */
    public static void awayAndBack(Activity screen, Runnable meanwhile) {
        for (ActivityController<?> controller : OPEN) {
            if (controller.get() != screen) continue;
            controller.pause().stop();
            meanwhile.run();
            controller.restart().resume();
        }
    }

    /** The first view under this one showing exactly this text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        OPEN.clear();
    }
}
