/*
 * Robolectric tests for the killer questions screen and the two screens shown after applying, run
 * against a stub backend that DetailTestSupport's app is pointed at. setUp logs in a candidate,
 * and tests that open an applied screen first record an application in the backend with applied
 * and pass its id, the offer id and a title through appliedIntent, so the screen has something to
 * load. Results are checked in the backend's applications and alerts lists or in the next intent
 * the app started. Two tests recreate an activity with DetailTestSupport.turn to check that a
 * typed answer survives and that an alert request made just before is sent only once.
 */
package com.valvitor.syvitro.detail;

import static com.valvitor.syvitro.detail.DetailTestSupport.logIn;
import static com.valvitor.syvitro.detail.DetailTestSupport.shows;
import static com.valvitor.syvitro.detail.DetailTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.JobOfferAppliedActivity;
import com.valvitor.syvitro.app.activities.JobOfferAppliedWithCurriculumActivity;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsActivity;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.BackendServer;

/** Answering killer questions, and the screens shown after applying (both flows). */
@RunWith(RobolectricTestRunner.class)
public class AppliedScreensTest {

    /**
     * Stub backend whose applications and alerts lists the tests read.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // Points the app at a fresh stub backend in every test and keeps a handle on its state.
        backend = TestBackend.pointAppAt(DetailTestSupport.app());
        // Logs in with 101 and C101; C101 is the candidateId that applied records, so the stored
        // application belongs to this user.
        logIn("101", "C101");
    }

    private List<JsonObject> applications() {
        // applied adds its record to the list this returns, and the assertions read sent data from
        // it.
        return backend.state().list("applications", JsonObject.class);
    }

    /** An application made as the app makes it, so the applied screens have one to show. */
    private String applied(String offerId) {
        // Every call uses the id AP1, so a second call in one test would store two applications
        // with the same id.
        JsonObject application = new JsonObject();
        application.addProperty("id", "AP1");
        application.addProperty("candidateId", "C101");
        application.addProperty("jobOfferId", offerId);
        applications().add(application);
        return "AP1";
    }

    private static Intent appliedIntent(Class<?> screen, String offerId, String applicationId) {
        // The three extras the applied screens read; the title is what a created alert is later
        // checked against.
        return new Intent(DetailTestSupport.app(), screen)
                .putExtra("extra_intent_job_offer_id", offerId)
                .putExtra("extra_intent_job_offer_title", "Warehouse assistant")
                .putExtra("extra_intent_job_application_id", applicationId);
    }

    @After
    public void tearDown() {
        DetailTestSupport.close();
    }

    @Test
    public void answersOpenAndClosedKillerQuestionsThenApplies() {
        Intent intent = new Intent(DetailTestSupport.app(), KillerQuestionsActivity.class)
                .putExtra("extra_intent_job_offer_id", "0F102")
                .putExtra("extra_intent_job_offer_title", "Junior Java developer");
        KillerQuestionsActivity activity = DetailTestSupport.start(KillerQuestionsActivity.class, intent);
        RecyclerView questions = activity.findViewById(R.id.recycler_view);
        // Two rows: the first question takes typed text, the second offers radio options.
        Waits.until(() -> questions.getChildCount() == 2);

        ((EditText) questions.getChildAt(0).findViewById(R.id.killer_question_answer)).setText("Two years");
        RadioGroup options = questions.getChildAt(1).findViewById(R.id.killer_question_options);
        ((RadioButton) options.getChildAt(0)).performClick();
        activity.findViewById(R.id.apply_button).performClick();

        // Applying finishes the screen and starts JobAppliedActivity.
        Waits.until(() -> activity.isFinishing());
        assertEquals(JobAppliedActivity.class.getName(), started().getComponent().getClassName());
        JsonObject application = applications().get(0);
        assertEquals("0F102", application.get("jobOfferId").getAsString());
        // answers index 1 holds the closed question's answer, in the same order as the rows.
        assertEquals("Yes", application.getAsJsonArray("answers").get(1).getAsJsonObject().get("answer").getAsString());
    }

    @Test
    public void anAnswerTypedBeforeTheScreenTurnsIsKept() {
        Intent intent = new Intent(DetailTestSupport.app(), KillerQuestionsActivity.class)
                .putExtra("extra_intent_job_offer_id", "0F102");
        KillerQuestionsActivity activity = DetailTestSupport.start(KillerQuestionsActivity.class, intent);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        Waits.until(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(0).findViewById(R.id.killer_question_answer)).setText("Two years");

        // turn recreates the activity as a rotation would, so views must be looked up again on the
        // returned instance.
        KillerQuestionsActivity turned = DetailTestSupport.turn(activity);
        RecyclerView questions = turned.findViewById(R.id.recycler_view);
        // The recycler's parent is where isLoading looks for a progress bar.
        ViewGroup screen = (ViewGroup) questions.getParent();
        // Waits for both rows and no visible loading bar, so the answer is read after any reload
        // has finished.
        Waits.until(() -> questions.getChildCount() == 2 && !isLoading(screen));
        assertEquals("Two years", ((EditText) questions.getChildAt(0).findViewById(R.id.killer_question_answer)).getText().toString());
    }

    /**
     * Returns true if any direct child of screen is a visible ProgressBar; bars nested deeper are
     * not seen.
     */
    private static boolean isLoading(ViewGroup screen) {
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof ProgressBar && screen.getChildAt(i).getVisibility() == View.VISIBLE) return true;
        }
        return false;
    }

    @Test
    public void sendsACvWithTheApplicationAfterApplying() {
        String applicationId = applied("0F101");
        JobOfferAppliedActivity activity = DetailTestSupport.start(JobOfferAppliedActivity.class,
                appliedIntent(JobOfferAppliedActivity.class, "0F101", applicationId));
        RadioGroup cvs = activity.findViewById(R.id.radio_group_cv);
        // One CV listed and checked id 0 means the first radio button is preselected, so send has
        // a CV to attach.
        Waits.until(() -> cvs.getChildCount() == 1 && cvs.getCheckedRadioButtonId() == 0);

        activity.findViewById(R.id.button_send_curriculum).performClick();
        // started is null until the send completes, so the wait polls until the next screen is the
        // with-curriculum one.
        Waits.until(() -> {
            Intent next = started();
            return next != null && JobOfferAppliedWithCurriculumActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Sending the CV sets curriculumFileId on the application that applied stored.
        assertTrue(applications().get(0).has("curriculumFileId"));
    }

    @Test
    public void appliedScreenShowsContactDataSendsTheCvAndCreatesAnAlert() {
        String applicationId = applied("0F101");
        JobAppliedActivity activity = DetailTestSupport.start(JobAppliedActivity.class,
                appliedIntent(JobAppliedActivity.class, "0F101", applicationId));
        View root = activity.findViewById(android.R.id.content);
        // The contact data for offer 0F101 comes from the stub backend; seeing it means the screen
        // has loaded.
        Waits.until(() -> shows(root, "jobs@northgate.example"));
        RecyclerView cvs = activity.findViewById(R.id.job_applied_cvs_recycler);
        // One CV is offered for sending.
        Waits.until(() -> cvs.getAdapter().getItemCount() == 1);

        activity.findViewById(R.id.send_cv_button).performClick();
        Waits.until(() -> applications().get(0).has("curriculumFileId"));

        activity.findViewById(R.id.create_alert_button).performClick();
        Waits.until(() -> backend.state().list("alerts", JsonObject.class).size() == 1);
        // The alert takes its title from the title extra set in appliedIntent.
        assertEquals("Warehouse assistant", backend.state().list("alerts", JsonObject.class).get(0).get("title").getAsString());
    }

    @Test
    public void anAlertAskedForAsTheScreenTurnsEndsItsSending() {
        JobAppliedActivity activity = DetailTestSupport.start(JobAppliedActivity.class,
                appliedIntent(JobAppliedActivity.class, "0F101", applied("0F101")));
        Waits.until(() -> shows(activity.findViewById(android.R.id.content), "jobs@northgate.example"));

        // The alert request is made and the activity is turned at once, so the request is still in
        // flight during recreation.
        activity.findViewById(R.id.create_alert_button).performClick();
        JobAppliedActivity turned = DetailTestSupport.turn(activity);
        // The test waits for the recreated screen's back button to become visible before counting
        // alerts.
        Waits.until(() -> turned.findViewById(R.id.back_button).getVisibility() == View.VISIBLE);
        // Exactly one alert: the request survives the turn and is not sent twice.
        assertEquals(1, backend.state().list("alerts", JsonObject.class).size());
    }

    @Test
    public void aRelatedOfferOpensInTheDetailPager() {
        // Only id and title are set; that is all the related list needs here.
        JobOffer related = new JobOffer();
        related.id = "0F106";
        related.title = "Forklift operator";
        Intent intent = appliedIntent(JobAppliedActivity.class, "0F101", applied("0F101"))
                .putParcelableArrayListExtra("extra_intent_related_offers", new ArrayList<>(Collections.singletonList(related)));
        JobAppliedActivity activity = DetailTestSupport.start(JobAppliedActivity.class, intent);
        RecyclerView offers = activity.findViewById(R.id.recycler_related_offers);
        Waits.until(() -> offers.getChildCount() == 1);

        offers.getChildAt(0).performClick();
        Intent detail = started();
        assertEquals(OfferDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail pager gets the related offer's id in the list extra "extra2", and the applied
        // screen finishes.
        assertEquals(Collections.singletonList("0F106"), detail.getStringArrayListExtra("extra2"));
        assertTrue(activity.isFinishing());
    }
}
