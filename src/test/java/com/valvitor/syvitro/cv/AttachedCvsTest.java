/*
 * Drives the attached-CV list of CVActivity against the test backend. setUp logs Ana in, stores 5
 * under the file-size limit setting and grants storage read permission, then waits for the
 * recycler to hold its two rows. pick taps the floating button and answers the captured picker
 * request with a content Uri whose bytes are registered on the shadow resolver. Each test then
 * checks both the recycler and the backend's stored cvFiles array.
 */
package com.valvitor.syvitro.cv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.gson.JsonArray;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.curriculum.CVActivity;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Attaching a CV file picked in the system's document picker, and deleting one (CVActivity's AttachedCvsComponent). */
@RunWith(RobolectricTestRunner.class)
public class AttachedCvsTest {

    private BackendServer backend;
    private CVActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
        App.settingsService.storeParam("new_CV_FILE_MB_LIMIT_VISIBLE", 5);
        // Granted before the activity is built, so the screen finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(CVActivity.class).setup().get();
        // The recycler is added after setup, so the test waits for it before reading its adapter.
        Waits.until(() -> screen.findViewById(R.id.attached_cvs_recycler) != null);
        list = screen.findViewById(R.id.attached_cvs_recycler);
        // the "do not attach" row and Ana's file
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Reads the backend's live state (the first user's, Ana's, cvFiles), so assertions see what
     * the server stored rather than what the screen shows.
     */
    private JsonArray files() {
        return backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("curriculum").getAsJsonArray("cvFiles");
    }

    /**
     * Depth-first search that returns the view itself or its first descendant of that type, or
     * null if there is none. RecyclerViews are not entered, so searching a container never reaches
     * the buttons inside list rows.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the attach button and answers the document picker with a document of that name and content. */
    private void pick(String name, byte[] content) {
        find(screen.findViewById(R.id.container_cvs), FloatingActionButton.class).performClick();
        // The click must have started an activity for result; its request code is reused below to
        // deliver the answer.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri document = Uri.parse("content://com.example.documents/document/" + name);
        // The shadow resolver serves these bytes when the screen opens this Uri.
        shadowOf(screen.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(content));
        shadowOf(screen).callOnActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(document));
    }

    @Test
    public void attachesThePickedDocumentThenDeletesIt() {
        pick("ana-cv-2024.pdf", "%PDF-1.4 Ana Reyes".getBytes());
        Waits.until(() -> list.getAdapter().getItemCount() == 3);
        // Index 1 is the new file; Ana's original file stays at index 0.
        assertEquals("ana-cv-2024.pdf", files().get(1).getAsJsonObject().get("fileName").getAsString());

        // Because find skips the RecyclerView, this taps an ImageButton of the container itself
        // and not of a row; the row's button is searched in its holder below.
        find(screen.findViewById(R.id.container_cvs), ImageButton.class).performClick();
        // Row 2 is the newly attached file; the test waits until its holder is bound before
        // searching it.
        Waits.until(() -> list.findViewHolderForAdapterPosition(2) != null);
        find(list.findViewHolderForAdapterPosition(2).itemView, ImageButton.class).performClick();
        assertEquals("Delete this CV file?", CvSession.dialogMessage());
        CvSession.acceptDialog();
        Waits.until(() -> list.getAdapter().getItemCount() == 2);
        // Only Ana's original file is left on the backend.
        assertEquals(1, files().size());
    }

    @Test
    public void aDocumentOfAnotherKindIsNotUploaded() {
        // A three-byte .png is refused with a dialog, and the backend keeps its single file.
        pick("photo.png", new byte[]{1, 2, 3});
        assertEquals("This file can't be attached: use a PDF or Word document.", CvSession.dialogMessage());
        CvSession.acceptDialog();
        assertEquals(1, files().size());
    }
}
