/*
 * Without logging in, EditCurriculumActivity shows its not-logged panel and hides the logged one.
 * Its login button then starts LoginBoxActivity, which the test checks by class name.
 */
package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A visitor opening the CV editor is offered to log in. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumEditorVisitorTest {

    @Test
    public void aVisitorSeesTheLoginPanel() {
        // Only the backend is set up here. No CvSession.logInAna runs, so this test stores no
        // session.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        Activity editor = Robolectric.buildActivity(EditCurriculumActivity.class).setup().get();
        // The two panels must be opposite: the login panel is visible and the logged view is gone.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.not_logged_view).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.logged_View).getVisibility());
        editor.findViewById(R.id.btn_cv_login).performClick();
        assertEquals("com.valvitor.syvitro.app.activities.LoginBoxActivity",
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
