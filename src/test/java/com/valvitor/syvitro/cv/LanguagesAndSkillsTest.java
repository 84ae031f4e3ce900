/*
 * Robolectric tests that drive the curriculum editor, the language form and the skills form
 * against a stub backend, then read the backend's stored curriculum to check what was saved. Each
 * test logs in again in setUp, so every test starts with the same stored curriculum, which holds
 * one language and two skills as the assertions show. The editor helper waits for the skills list
 * to render before returning, so clicks land on loaded data. Screens opened by a button are built
 * from the intent the previous activity recorded as started, so they get the same extras the app
 * would pass.
 */
package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.AddSkillsActivity;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.EditLanguageActivity;
import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.app.screens.curriculum.CVActivity;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Adding a language; adding skills (from the editor and the CV screen) and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesAndSkillsTest {

    /**
     * Stub backend returned by the login; its state is read after each save to see what reached
     * the server.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = CvSession.logInAna();
    }

    private JsonObject curriculum() {
        // Reads the first user's curriculum straight from backend state; it only reflects a save
        // after the app's request has completed, which is why every read follows a wait.
        return backend.state().array("users").get(0).getAsJsonObject().getAsJsonObject("curriculum");
    }

    private static Activity editor() {
        Activity editor = Robolectric.buildActivity(EditCurriculumActivity.class).setup().get();
        // The two tags are the skills the stored curriculum starts with; waiting for them means
        // the asynchronous load has finished before any test clicks in the editor.
        Waits.until(() -> ((FlowList) editor.findViewById(R.id.skills_tags)).getChildCount() == 2);
        return editor;
    }

    @Test
    public void addsTheLanguageAndLevelChosen() {
        Activity editor = editor();
        editor.findViewById(R.id.btn_add_language).performClick();
        // getNextStartedActivity takes the intent the editor asked to start, so the form is built
        // with the editor's own extras.
        Intent next = shadowOf(editor).getNextStartedActivity();
        EditLanguageActivity form = Robolectric.buildActivity(EditLanguageActivity.class, next).setup().get();
        Spinner languages = form.findViewById(R.id.spinner_languages);
        Spinner levels = form.findViewById(R.id.spinner_language_levels);
        // Both spinners fill asynchronously; a count above one means the served options have
        // arrived, so selecting indexes 2 and 4 is valid.
        Waits.until(() -> languages.getCount() > 1 && levels.getCount() > 1);
        languages.setSelection(2);
        levels.setSelection(4);
        // Lets the selection listeners run so the form has seen both choices before save reads
        // them.
        Waits.idle();
        form.findViewById(R.id.btn_save).performClick();
        Waits.until(form::isFinishing);
        // Index 1 because the curriculum already held one language and the new one is stored after
        // it.
        JsonObject saved = curriculum().getAsJsonArray("languages").get(1).getAsJsonObject();
        assertEquals("French", saved.getAsJsonObject("language").get("value").getAsString());
        assertEquals("Native", saved.getAsJsonObject("languageLevel").get("value").getAsString());
    }

    @Test
    public void aLanguageWithoutLevelIsNotSent() {
        // Built without an editor intent, so only the form's own validation is exercised.
        EditLanguageActivity form = Robolectric.buildActivity(EditLanguageActivity.class).setup().get();
        Spinner languages = form.findViewById(R.id.spinner_languages);
        Spinner levels = form.findViewById(R.id.spinner_language_levels);
        Waits.until(() -> languages.getCount() > 1 && levels.getCount() > 1);
        // Only a language is chosen; the level spinner stays on its first entry, which the form
        // treats as no level.
        languages.setSelection(1);
        Waits.idle();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("Choose a language and its level.", CvSession.dialogMessage());
        CvSession.acceptDialog();
        assertFalse(form.isFinishing());
        // Still one language, the one stored at login, so the refused save sent nothing.
        assertEquals(1, curriculum().getAsJsonArray("languages").size());
    }

    @Test
    public void addsSkillsOnceEach() {
        Activity editor = editor();
        editor.findViewById(R.id.btn_add_skill).performClick();
        AddSkillsActivity skills = Robolectric.buildActivity(AddSkillsActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        FlowList tags = skills.findViewById(R.id.edit_skills_tags);
        // The skills form starts with the two skills the curriculum already holds.
        assertEquals(2, tags.getChildCount());
        EditText input = skills.findViewById(R.id.new_skill_autocomplete_input);
        // "java" is already one of the stored skills, so adding it sets an error on the input and
        // adds no tag.
        input.setText("java");
        skills.findViewById(R.id.btn_add_skill).performClick();
        assertEquals("You already have this skill", input.getError().toString());
        input.setText("Excel");
        skills.findViewById(R.id.btn_add_skill).performClick();
        // A new skill becomes a third tag once saved, the input is cleared for the next entry, and
        // the backend holds three skills.
        Waits.until(() -> tags.getChildCount() == 3);
        assertEquals("", input.getText().toString());
        assertEquals(3, curriculum().getAsJsonArray("skills").size());
    }

    @Test
    public void theCvScreenHandsItsSkillsToTheSkillsForm() {
        CVActivity screen = Robolectric.buildActivity(CVActivity.class).setup().get();
        // The CV screen loads asynchronously; its skills container holds a single section once
        // loaded.
        Waits.until(() -> ((ViewGroup) screen.findViewById(R.id.container_skills)).getChildCount() == 1);
        ViewGroup section = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.container_skills)).getChildAt(0);
        // The section's last child is the control that opens the skills form.
        section.getChildAt(section.getChildCount() - 1).performClick();
        AddSkillsActivity skills = Robolectric.buildActivity(AddSkillsActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText input = skills.findViewById(R.id.new_skill_autocomplete_input);
        input.setText("java");
        skills.findViewById(R.id.btn_add_skill).performClick();
        // The duplicate error shows the form received the CV screen's existing skills rather than
        // starting empty.
        assertEquals("You already have this skill", input.getError().toString());
    }

    @Test
    public void deletesTheSkillTappedAfterConfirming() {
        Activity editor = editor();
        FlowList tags = editor.findViewById(R.id.skills_tags);
        // Tapping a tag asks for confirmation naming that skill; index 1 is the second stored
        // skill.
        tags.getChildAt(1).performClick();
        assertEquals("Delete the skill Teamwork?", CvSession.dialogMessage());
        CvSession.acceptDialog();
        Waits.until(() -> tags.getChildCount() == 1);
        // After the second skill is deleted, the only one left in the backend is the first, with
        // id S1.
        assertEquals("S1", curriculum().getAsJsonArray("skills").get(0).getAsJsonObject().get("id").getAsString());
    }
}
