package com.valvitor.syvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * The start (README, "Start"; run by the profile "start", not a test of the suite): the stand-in
 * backend on loopback, then the app as Android starts it: App from the manifest, the launcher
 * activity, and each screen it opens. Prints the visible texts of the last screen (and of a
 * dialog on it) and draws the screen into target/start.png.
 * -Dstart.portal=ID stores that portal first, as a user who picked it before.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final long SETTLE_MS = 3000;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String backendUrl = TestBackend.pointAppAt(app).baseUrl();
        String portal = System.getProperty("start.portal");
        if (portal != null && !portal.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putInt("new_com.readarbor.syvitro.SETTING_PORTAL_ID", Integer.parseInt(portal)).commit();
        }

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = null;
        while (intent != null) {
            Class<? extends Activity> next;
            try {
                next = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("opens " + intent.getComponent().getClassName() + ", not in the build");
                break;
            }
            // As Android does: the screen below pauses when the next one starts.
            if (screen != null) {
                screen.pause().stop();
            }
            screen = Robolectric.buildActivity(next, intent).setup();
            intent = settle(app);
        }
        Activity activity = screen.get();

        PrintStream out = System.out;
        out.println("backend " + backendUrl);
        out.println("screen " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = null;
        if (dialog != null && dialog.isShowing()) {
            dialogView = dialog.getWindow().getDecorView();
            out.println("dialog");
            printTexts(dialogView, out);
        }
        File png = new File("target/start.png");
        savePng(activity.getWindow().getDecorView(), dialogView, png);
        out.println("picture " + png.getAbsolutePath());
    }

    /**
     * Runs the main looper while the app talks to the backend; returns the next screen it opens.
     */
    private static Intent settle(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MS;
        while (System.currentTimeMillis() < end) {
            Waits.idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private static void printTexts(View view, PrintStream out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), out);
            }
        }
    }

    /**
     * The screen, and a dialog over it dimmed and centred as Android shows it.
     */
    private static void savePng(View root, View dialog, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
