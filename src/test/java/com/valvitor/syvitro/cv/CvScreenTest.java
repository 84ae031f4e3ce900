/*
 * Logs Ana in, builds CVActivity and waits until the personal name view exists and the skills
 * container has its child. The test then reads section rows, taps the first education entry and
 * the personal edit button, and feeds a result back to the screen. The row helper reads the first
 * child of a section container and skips that child's first child.
 */
package com.valvitor.syvitro.cv;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity;
import com.valvitor.syvitro.app.activities.UpdateEducationActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.screens.curriculum.CVActivity;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalComponent;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalViewModel;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The CV screen's sections, each opening its form, and the personal info coming back from its form. */
@RunWith(RobolectricTestRunner.class)
public class CvScreenTest {

    /**
     * Index 0 maps to child 1 of the section, so row(..., 1) for skills reads child 2.
     */
    private static String row(Activity screen, int containerId, int index) {
        ViewGroup section = (ViewGroup) ((ViewGroup) screen.findViewById(containerId)).getChildAt(0);
        return ((TextView) section.getChildAt(index + 1)).getText().toString();
    }

    @Test
    public void showsTheSectionsAndOpensTheirForms() {
        CvSession.logInAna();
        CVActivity screen = Robolectric.buildActivity(CVActivity.class).setup().get();
        // Both conditions are awaited, since the screen adds these views after setup.
        Waits.until(() -> screen.findViewById(R.id.cv_personal_name) != null
                && ((ViewGroup) screen.findViewById(R.id.container_skills)).getChildCount() == 1);
        assertEquals("Ana", ((TextView) screen.findViewById(R.id.cv_personal_name)).getText().toString());
        assertEquals("University degree - Riverton University", row(screen, R.id.container_educations, 0));
        assertEquals("English Advanced", row(screen, R.id.container_languages, 0));
        assertEquals("Teamwork", row(screen, R.id.container_skills, 1));

        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.container_educations)).getChildAt(0)).getChildAt(1).performClick();
        Intent update = shadowOf(screen).getNextStartedActivity();
        assertEquals(UpdateEducationActivity.class.getName(), update.getComponent().getClassName());
        assertEquals("E1", update.getStringExtra(IntentExtrasService.EXTRA_FORMATION_ID));

        screen.findViewById(R.id.cv_personal_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(EditPersonalInfoActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The request code is what routes the result back to PersonalComponent.
        assertEquals(PersonalComponent.PERSONAL_INFO_REQUEST_CODE, edit.requestCode);
        // Result code 111 is delivered as given, with a PersonalViewModel under "candidate". The
        // screen then shows that model's name and position.
        shadowOf(screen).receiveResult(edit.intent, 111,
                new Intent().putExtra("candidate", new PersonalViewModel("Ana María", "Developer", "")));
        assertEquals("Ana María", ((TextView) screen.findViewById(R.id.cv_personal_name)).getText().toString());
        assertEquals("Developer", ((TextView) screen.findViewById(R.id.cv_personal_position)).getText().toString());
    }
}
