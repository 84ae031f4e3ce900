/*
 * Test helpers shared by the cv tests. logInAna first clears the static error-dialog mark of
 * CustomDialogService by reflection. It then posts Ana's credentials to the backend's /auth/token
 * and stores the returned token and ids in App.settingsService, so LoginService counts the app as
 * logged in. dialogMessage and acceptDialog work on Robolectric's latest dialog: they search its
 * decor view depth-first for the first visible non-button TextView and the first Button. Tests
 * call logInAna before building any screen, so the screen starts with the stored session.
 */
package com.valvitor.syvitro.cv;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Ana (stubs/backend/data/users.json) logged in with the session the backend grants her, and the dialogs shown. */
public final class CvSession {

    /**
     * The private constructor means only the static members are used.
     */
    private CvSession() {
    }

    static BackendServer logInAna() {
        // Runs first, so every test that logs in starts with the mark unset.
        forgetErrorDialogOfEarlierTests();
        // Each call points the app at the backend and returns it; tests use it to read and edit
        // the server state.
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        try {
            HttpURLConnection login = (HttpURLConnection) new URL(backend.baseUrl() + "/auth/token").openConnection();
            // Output must be enabled before getOutputStream can send the JSON body.
            login.setDoOutput(true);
            login.setRequestMethod("POST");
            login.getOutputStream().write("{\"username\":\"ana@example.com\",\"password\":\"secret1\"}".getBytes(StandardCharsets.UTF_8));
            // getInputStream sends the request and throws IOException on an error status; the
            // catch below rethrows that as IllegalStateException and fails the test.
            try (Reader body = new InputStreamReader(login.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject session = new JsonParser().parse(body).getAsJsonObject();
                JsonObject candidate = session.getAsJsonObject("candidate");
                // The token, user id and candidate id go under these keys. The curriculum id uses
                // its own setter below.
                App.settingsService.storeParam("com.readarbor.syvitro.SETTING_AUTH_TOKEN", session.get("encryptedToken").getAsString());
                App.settingsService.storeParam("com.readarbor.syvitro.SETTING_USER_ID", candidate.get("userId").getAsString());
                App.settingsService.storeParam("com.readarbor.syvitro.SETTING_CANDIDATE_ID", candidate.get("id").getAsString());
                App.settingsService.storeCurriculumId(candidate.get("curriculumId").getAsString());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Fails at once if the stored values do not make the app count as logged in.
        assertTrue(LoginService.isLogged());
        return backend;
    }

    /** The app shows one error dialog at a time (a static mark); one left open by an earlier test would hide ours. */
    public static void forgetErrorDialogOfEarlierTests() {
        try {
            Field shown = CustomDialogService.class.getDeclaredField("errorDialogVisible");
            shown.setAccessible(true);
            // A static field takes a null target object. Setting the value to null requires a
            // reference type, because a primitive field would throw here.
            shown.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The message of the latest dialog, once it is showing. */
    public static String dialogMessage() {
        // A dialog may be shown after the triggering click returns, so the test waits until the
        // latest one is showing.
        Waits.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Returns the first visible TextView that is not a Button in depth-first order, so a
        // visible title placed before the message would be returned instead.
        return firstText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the accept button of the latest dialog (an error dialog left open would hide the next ones: the app keeps one at a time). */
    public static void acceptDialog() {
        // Does not wait; it relies on a dialog already showing, as after dialogMessage.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first Button in depth-first order is taken as the accept button. Waits.idle lets the
        // work started by the click finish.
        firstButton(dialog.getWindow().getDecorView()).performClick();
        Waits.idle();
    }

    private static String firstText(View view) {
        // Button extends TextView, so it is excluded explicitly. Hidden TextViews are passed over,
        // and null means no match.
        if (view instanceof TextView && !(view instanceof Button) && view.getVisibility() == View.VISIBLE) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }

    private static Button firstButton(View view) {
        // Null when the tree holds no Button.
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = firstButton(((ViewGroup) view).getChildAt(i));
                if (button != null) return button;
            }
        }
        return null;
    }
}
