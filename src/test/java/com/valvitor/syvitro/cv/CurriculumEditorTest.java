/*
 * Exercises EditCurriculumActivity on Ana's backend data while listening on the EventBus for
 * curriculum loads and tracking events. setUp stays registered only until the curriculum and its
 * three sections are filled, then unregisters. After that, each test registers again around the
 * step whose events it needs. The onEvent handlers write curriculumLoaded, pendingLoaded and
 * trackedLabel, and the waits poll them. A test that needs a fresh load resets curriculumLoaded by
 * hand.
 */
package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddSkillsActivity;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumLoadedEvent;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy CV editor: its sections, deleting a language and finishing the edition. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumEditorTest {

    /**
     * The controller is kept so a test can pause and stop this activity before building a new one.
     */
    private ActivityController<EditCurriculumActivity> screen;
    private Activity editor;
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
        EventBus.getInstance().register(this);
        screen = Robolectric.buildActivity(EditCurriculumActivity.class).setup();
        editor = screen.get();
        // the curriculum loads apart from the sections: loaded, none of its answers comes late
        Waits.until(() -> curriculumLoaded && ((ListView) editor.findViewById(R.id.education_tags)).getAdapter() != null
                && languages().getChildCount() == 1 && skills().getChildCount() == 2);
        // Once unregistered, the flags stop changing until a test registers again.
        EventBus.getInstance().unregister(this);
    }

    private FlowList languages() {
        return editor.findViewById(R.id.language_tags);
    }

    private FlowList skills() {
        return editor.findViewById(R.id.skills_tags);
    }

    @Test
    public void showsTheSectionsOfTheCv() {
        assertEquals(View.VISIBLE, editor.findViewById(R.id.logged_View).getVisibility());
        assertEquals("English Advanced", ((TextView) languages().getChildAt(0).findViewById(R.id.tag_view_title)).getText().toString());
        assertEquals("University degree - Riverton University",
                ((ListView) editor.findViewById(R.id.education_tags)).getAdapter().getItem(0));
        editor.findViewById(R.id.btn_add_skill).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(AddSkillsActivity.class.getName(), next.getComponent().getClassName());
        // AddSkillsActivity receives Ana's two skills, matching the two skill rows awaited in
        // setUp.
        assertEquals(2, ((java.util.List<?>) next.getSerializableExtra(AddSkillsActivity.TAG_INTENT_RECEIVER)).size());
    }

    @Test
    public void deletesALanguageTappedAfterConfirming() {
        languages().getChildAt(0).findViewById(R.id.tag_view_delete).performClick();
        assertEquals("Delete the language English Advanced?", CvSession.dialogMessage());
        // Reset before registering, so the wait below passes only on the reload caused by the
        // deletion and not on the load from setUp.
        curriculumLoaded = false;
        EventBus.getInstance().register(this);
        CvSession.acceptDialog();
        // a deletion reloads the curriculum too
        Waits.until(() -> languages().getChildCount() == 0 && curriculumLoaded);
        EventBus.getInstance().unregister(this);
    }

    private String trackedLabel;
    private boolean pendingLoaded;
    private boolean curriculumLoaded;

    public void onEvent(CurriculumLoadedEvent event) {
        curriculumLoaded = true;
        // Overwritten on every load: true only when a curriculum is present with statusId 1. A
        // null curriculum gives false.
        pendingLoaded = event.getCurriculum() != null && event.getCurriculum().statusId == 1;
    }

    public void onEvent(EventTrackingEvent event) {
        // Only "Status" actions are recorded, and the last such label wins.
        if ("Status".equals(event.getAction())) trackedLabel = event.getLabel();
    }

    @Test
    public void finishingACompleteCvClosesAtOnceAndTracksItFinished() {
        // The assertion reads trackedLabel after unregistering, so the tracking event has to
        // arrive during the click.
        EventBus.getInstance().register(this);
        editor.findViewById(R.id.btn_finish_registration).performClick();
        EventBus.getInstance().unregister(this);
        assertTrue(editor.isFinishing());
        assertEquals("Finished", trackedLabel);
    }

    @Test
    public void finishingAnIncompleteCvAsksFirst() {
        // a pending CV (status 1)
        backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("curriculum").addProperty("statusId", 1);
        EventBus.getInstance().register(this);
        // the user left the editor before: a resumed one would load the curriculum once more
        screen.pause().stop();
        // This editor runs its own load, which pendingLoaded and the language row reflect.
        editor = Robolectric.buildActivity(EditCurriculumActivity.class).setup().get();
        // the status comes with the curriculum, loaded apart from the sections
        Waits.until(() -> pendingLoaded && languages().getChildCount() == 1);
        EventBus.getInstance().unregister(this);
        editor.findViewById(R.id.btn_finish_registration).performClick();
        assertTrue(CvSession.dialogMessage().startsWith("Your CV is not complete yet"));
        // The editor stays open until the confirmation dialog is accepted.
        assertFalse(editor.isFinishing());
        CvSession.acceptDialog();
        assertTrue(editor.isFinishing());
    }
}
