/*
 * Robolectric walk through the app on a 360 x 740 dp screen with native graphics: launch, pick a
 * country, search, open an offer, apply, log in, then open four menu items from home. follow opens
 * a started intent as its activity, settles and checks it. next waits for the next started intent.
 * tap asserts the view is shown, touches its centre and draws frames so sliding views can finish
 * moving. check walks the view tree and requires shown texts and controls to have a size and lie
 * in the window unless a scrolling container holds them.
 */
package com.valvitor.syvitro.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.testing.Screens;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/**
 * The screens within three touches of the start, on a phone of 360 x 740 dp: each text and control
 * they show has a size and lies on the screen (or in a scrolling list), and each touch of the walk
 * reaches its control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeScreens() {
        // Closes the screens the walk opened through Screens, after each test, whether it passed
        // or failed.
        Screens.closeAll();
    }

    @Test
    public void fromTheStartEachScreenShowsItsControlsOnThePhone() {
        TestBackend.pointAppAt(app);
        // Starts from the package's launcher intent, as a tap on the app icon would.
        Activity preHome = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Spinner countries = preHome.findViewById(R.id.spinner_countries);
        tap(preHome, countries);
        // The tap only proves the spinner is reachable; the choice itself is made by setSelection.
        countries.setSelection(1);
        // The text given to next names the touch, so a step that opens nothing says which step
        // failed.
        Activity home = follow(next("the country"));

        ((EditText) home.findViewById(R.id.home_autocomplete_position)).setText("nurse");
        tap(home, home.findViewById(R.id.Button));
        Activity listing = follow(next("search"));
        // The list fills only after the search answer arrives, and tapping its first child needs
        // at least one child.
        Waits.until(() -> ((AbsListView) listing.findViewById(R.id.jobsListView)).getChildCount() > 0);
        check(listing);
        tap(listing, ((AbsListView) listing.findViewById(R.id.jobsListView)).getChildAt(0));
        Activity detail = follow(next("an offer of the list"));
        tap(detail, detail.findViewById(R.id.button_apply));
        // Applying while logged out leads to the login screen.
        Activity login = follow(next("apply"));
        ((EditText) login.findViewById(R.id.frm_email)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.frm_password)).setText("secret1");
        tap(login, login.findViewById(R.id.login_button));
        Waits.until(LoginService::isLogged);

        // Each item starts from the same home activity: the menu is reopened and checked, the item
        // tapped, and its screen followed.
        for (String item : new String[] {"My CV", "Chat", "Settings", "Change country"}) {
            tap(home, home.findViewById(R.id.open_menu));
            check(home);
            // Screens.withText finds the item by its label anywhere in the home window.
            tap(home, Screens.withText(home.getWindow().getDecorView(), item));
            follow(next(item));
        }
    }

    /** Opens the screen as Android does, lets it load, and checks what it shows. */
    private Activity follow(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The class comes from the intent's component, so the intent must name an explicit
            // component.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A class that cannot be found fails the test as an assertion.
            throw new AssertionError(e);
        }
        Activity screen = Screens.open(type, intent);
        // Settling first lets loaded data and layout reach the views before check inspects them.
        settle();
        check(screen);
        return screen;
    }

    /** The screen the touch opened, once the app has asked the backend what it needs. */
    private Intent next(String touched) {
        // Waits at most five seconds of wall clock. Each settle already runs about one second, so
        // this is roughly five rounds at most.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) settle();
        // Unlike the peek above, this removes the intent, so the next call of next waits for a new
        // one.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the touch on " + touched + " opened nothing", next);
        return next;
    }

    /** A finger on the middle of the view, after the view is checked to be there. */
    private void tap(Activity screen, View view) {
        assertNotNull(view);
        assertShown(view, screen.getWindow().getDecorView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: for example, a 200 x 48 view at (80, 300) is touched at
        // (180, 324).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one point and one down time, with the up stamped 50 ms later, far
        // shorter than a long press.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        // The side menu slides in as frames are drawn (DrawerLayout.computeScroll), as on a phone.
        View root = screen.getWindow().getDecorView();
        // An offscreen bitmap the size of the window. The root must already have a size, since
        // createBitmap throws on a zero width or height.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Thirty steps of 16 ms move the main looper's clock by 480 ms, and the window is drawn
        // after each step so computeScroll can move the drawer.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(frame);
        }
    }

    /** Runs the looper and the clock a little, for the backend's answers and the animations. */
    private static void settle() {
        // Each call runs about one second of wall clock, idling the main looper by 50 ms of its
        // clock, then Waits.idle, in turn.
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Waits.idle();
        }
    }

    private static void check(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // The walk starts at the window root, outside any scrolling container.
        check(root, root, false);
    }

    /** Each shown text and control has a size, and lies on the screen unless a list or scroll view holds it. */
    private static void check(View view, View root, boolean scrolled) {
        // A view that is hidden, or has a hidden ancestor, is skipped together with its whole
        // subtree.
        if (!view.isShown()) return;
        // Only a TextView with at least one character counts as text, so an empty label counts as
        // no text.
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        // Clickable views other than edit fields must show something: a TextView needs text or a
        // compound drawable, an ImageView a drawable, and other clickable types are not judged
        // blank.
        if (view.isClickable() && !(view instanceof EditText)) {
            boolean blank = view instanceof TextView
                    ? !text && java.util.Arrays.stream(((TextView) view).getCompoundDrawables()).allMatch(d -> d == null)
                    : view instanceof ImageView && ((ImageView) view).getDrawable() == null;
            assertTrue(describe(view) + " has neither word nor image", !blank);
        }
        if (text || view.isClickable()) {
            // Inside a scrolling container a view may lie off the screen, so only a size is asked
            // of it.
            if (scrolled) {
                assertTrue(describe(view) + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            } else {
                assertShown(view, root);
            }
        }
        if (view instanceof ViewGroup) {
            // Once any ancestor scrolls, every descendant is checked as scrolled.
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof AbsListView || view instanceof RecyclerView;
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) check(group.getChildAt(i), root, scrolls);
        }
    }

    private static void assertShown(View view, View root) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String what = describe(view);
        assertTrue(what + " is not shown", view.isShown());
        assertTrue(what + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        // Bounds are measured against the root's size in window coordinates: for example, a view
        // 100 wide at x 300 in a root 360 wide ends at 400 and fails.
        assertTrue(what + " is off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
    }

    private static String describe(View view) {
        // Gives the class name, then the id's entry name if the view has an id, quoted text for a
        // TextView, and the class of the screen that holds it.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text + " in " + view.getContext().getClass().getSimpleName();
    }
}
