/*
 * Robolectric tests for DetailActivity, a pager of DetailFragment pages, run against a stub
 * backend. open builds the activity from a list of offer ids starting at position 0, page finds
 * the fragment view for one offer id, waitForOffer polls until that page shows the offer's title,
 * and apply taps that page's apply button; tests call them in that order because pages load
 * asynchronously. fromListing reaches the activity as a user does, through the listing screen, so
 * the intent carries the listing's ids. Outcomes are checked on the next intent started, on the
 * dialog shown, or on the page views after the activity is brought back.
 */
package com.valvitor.syvitro.detail;

import static com.valvitor.syvitro.detail.DetailTestSupport.dialogShows;
import static com.valvitor.syvitro.detail.DetailTestSupport.logIn;
import static com.valvitor.syvitro.detail.DetailTestSupport.shows;
import static com.valvitor.syvitro.detail.DetailTestSupport.started;
import static com.valvitor.syvitro.detail.DetailTestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.gson.JsonElement;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.DetailActivity;
import com.valvitor.syvitro.app.activities.EditPersonalInfoActivity;
import com.valvitor.syvitro.app.activities.JobOfferAppliedActivity;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.activities.KillerQuestionsActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.fragments.DetailFragment;
import com.valvitor.syvitro.app.screens.detail.apply.ApplyDetailActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.screens.settings.SettingsActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.cv.CvSession;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import stubs.backend.BackendServer;

/** The older detail flow: DetailActivity pages through DetailFragments and applies from them. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * Stub backend read to look up titles and change tokens.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        // No login happens here, so a test that never calls logIn runs logged out.
        backend = TestBackend.pointAppAt(DetailTestSupport.app());
    }

    /**
     * Every test passes false for pagination except the ones reached through fromListing, which
     * take the listing's own extras.
     */
    private DetailActivity open(boolean pagination, String... ids) {
        Intent intent = new Intent(DetailTestSupport.app(), DetailActivity.class)
                .putExtra(IntentExtrasService.EXTRA_IDS, ids)
                .putExtra(IntentExtrasService.EXTRA_POSITION, 0)
                .putExtra(IntentExtrasService.EXTRA_PAGINATION, pagination);
        return DetailTestSupport.start(DetailActivity.class, intent);
    }

    private static View page(DetailActivity activity, String offerId) {
        // Finds a page by the offer id stored in its fragment's arguments.
        return DetailTestSupport.page(activity, DetailFragment.EXTRA_DETAIL_ID, offerId);
    }

    private static void waitForOffer(DetailActivity activity, String offerId, String title) {
        // Polls because the fragment fetches its offer asynchronously after the pager creates it.
        Waits.until(() -> shows(page(activity, offerId), title));
    }

    private static void apply(DetailActivity activity, String offerId) {
        page(activity, offerId).findViewById(R.id.button_apply).performClick();
    }

    @After
    public void tearDown() {
        DetailTestSupport.close();
    }

    /** Home -> search -> the listing's row showing the title -> DetailActivity, as the user comes (portal 20). */
    private DetailActivity fromListing(String title) {
        // The portal setting is stored before the listing starts so its search uses portal 20.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        JobOfferListingActivity listing = DetailTestSupport.start(JobOfferListingActivity.class,
                new Intent(DetailTestSupport.app(), JobOfferListingActivity.class).putExtra("search_from", "buttonSearch"));
        ListView offers = listing.findViewById(R.id.jobsListView);
        // More than one row is needed so the pager has a second page to swipe to.
        Waits.until(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 1);
        int row = 0;
        while (title != null && !shows(offers.getAdapter().getView(row, null, offers), title)) row++;
        // Calls the listing's handler directly with the row view, as a tap on that row would.
        listing.viewJobOfferDetail(offers.getAdapter().getView(row, null, offers));
        // The detail activity is built from the intent the listing started.
        return DetailTestSupport.start(DetailActivity.class, started());
    }

    @Test
    public void opensFromTheListingPagesWithASwipeAndLoadsMoreIds() {
        DetailActivity activity = fromListing(null);
        // The ids come from the listing's intent, so the expected titles are looked up in the
        // backend by id.
        String[] ids = activity.getIntent().getStringArrayExtra(IntentExtrasService.EXTRA_IDS);
        waitForOffer(activity, ids[0], title(ids[0]));
        ViewPager pager = activity.findViewById(R.id.detail_view_pager);
        pager.setCurrentItem(1);
        waitForOffer(activity, ids[1], title(ids[1]));
        pager.setCurrentItem(ids.length - 1);
        // Moving to the last page makes the pager load more ids, so its count grows past the
        // initial list.
        Waits.until(() -> pager.getAdapter().getCount() > ids.length);
    }

    /**
     * Linear search of the backend's offers by id; returns null when no offer has that id.
     */
    private String title(String offerId) {
        for (JsonElement offer : backend.state().array("offers")) {
            if (offerId.equals(offer.getAsJsonObject().get("id").getAsString())) {
                return offer.getAsJsonObject().get("title").getAsString();
            }
        }
        return null;
    }

    @Test
    public void anOfferNotFoundShowsItsEmptyView() {
        // No offer 0F999 exists in the backend, so its page shows the empty text.
        DetailActivity activity = open(false, "0F999");
        Waits.until(() -> shows(page(activity, "0F999"), string(R.string.text_detail_empty)));
    }

    @Test
    public void appliesWhenLoggedIn() {
        logIn("101", "C101");
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");

        Waits.until(() -> {
            Intent next = started();
            // The application id the backend assigned starts with AP.
            return next != null && JobOfferAppliedActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getStringExtra("extra_intent_job_application_id").startsWith("AP");
        });
    }

    @Test
    public void anOfferAppliedToBeforeALogoutIsNotAppliedForTheNextUser() {
        // User 101 applies to 0F104, logs out from settings, and user 102 opens the same offer.
        logIn("101", "C101");
        DetailActivity activity = open(false, "0F104");
        waitForOffer(activity, "0F104", "Accountant");
        apply(activity, "0F104");
        Waits.until(() -> started() != null);
        DetailTestSupport.start(SettingsActivity.class, new Intent(DetailTestSupport.app(), SettingsActivity.class))
                .findViewById(R.id.logout_container).performClick();
        logIn("102", "C102");
        DetailActivity next = open(false, "0F104");
        waitForOffer(next, "0F104", "Accountant");
        // The new user's page must not carry the previous user's applied state: apply stays
        // enabled and the who-competes link stays hidden.
        assertTrue(page(next, "0F104").findViewById(R.id.button_apply).isEnabled());
        assertEquals(View.GONE, next.findViewById(R.id.who_competes_with_me).getVisibility());
    }

    @Test
    public void goesToLoginWhenLoggedOut() {
        // No logIn, so applying sends the user to the login box with the flag asking to return
        // here after login.
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");

        Intent next = started();
        assertEquals("com.valvitor.syvitro.app.activities.LoginBoxActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("com.readarbor.syvitro.ListingViewPagerActivity.RETURN_ON_LOGIN", false));
    }

    @Test
    public void anIncompleteProfileAsksToCompleteIt() {
        // User 102's profile is incomplete, so applying shows the incomplete-profile dialog.
        logIn("102", "C102");
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");

        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_your_profile_is_incomplete)));

        // its OK opens the personal data form; once saved, the profile is complete and the pending CV is what is left
        CvSession.acceptDialog();
        backend.state().<Map<String, String>>get("tokens", HashMap::new).put("token-102", "102"); // the form loads the candidate with its session
        EditPersonalInfoActivity form = DetailTestSupport.start(EditPersonalInfoActivity.class, started());
        // The form has loaded user 102's stored name before it is submitted unchanged.
        Waits.until(() -> "Luis".equals(((EditText) form.findViewById(R.id.frm_name)).getText().toString()));
        form.findViewById(R.id.btn_submit).performClick();
        Waits.until(form::isFinishing);
        // Applying again now passes the profile check and stops at the next one, the incomplete
        // CV.
        apply(activity, "0F101");
        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_your_cv_is_incomplete_please_complete_it)));
    }

    @Test
    public void applyingTwiceSaysAlreadyApplied() {
        logIn("101", "C101");
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");
        Waits.until(() -> started() != null);
        // A second apply on the same page after the first succeeded.
        apply(activity, "0F101");

        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_already_applied_for_this_job_offer)));
    }

    @Test
    public void anOfferWithKillerQuestionsOpensThemAndTheAppliedScreenNamesIt() {
        logIn("101", "C101");
        DetailActivity activity = fromListing("Junior Java developer");
        waitForOffer(activity, "0F102", "Junior Java developer");
        apply(activity, "0F102");

        // A one-element array lets the lambda keep the intent it polled, since started hands each
        // intent out only once.
        Intent[] next = new Intent[1];
        Waits.until(() -> (next[0] = started()) != null);
        assertEquals(KillerQuestionsActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("0F102", next[0].getStringExtra("extra_intent_job_offer_id"));
        // The related offers are passed on to the questions screen, not left empty.
        assertFalse(((List<?>) next[0].getSerializableExtra("extra_intent_related_offers")).isEmpty());
        KillerQuestionsActivity questions = DetailTestSupport.start(KillerQuestionsActivity.class, next[0]);
        RecyclerView rows = questions.findViewById(R.id.recycler_view);
        Waits.until(() -> rows.getChildCount() == 2);
        ((EditText) rows.getChildAt(0).findViewById(R.id.killer_question_answer)).setText("Two years");
        ((RadioButton) ((RadioGroup) rows.getChildAt(1).findViewById(R.id.killer_question_options)).getChildAt(0)).performClick();
        questions.findViewById(R.id.apply_button).performClick();
        Waits.until(questions::isFinishing);
        JobAppliedActivity applied = DetailTestSupport.start(JobAppliedActivity.class, started());
        // The applied screen names the offer from the title passed along the chain.
        assertTrue(shows(applied.findViewById(android.R.id.content), "Junior Java developer"));
    }

    @Test
    public void sharesTheOfferOnScreen() {
        DetailActivity activity = open(false, "0F101", "0F102");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        // Invokes the share action directly instead of through a menu.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));

        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Warehouse assistant"));
        // The chooser was the only intent started, so a second read returns null.
        assertEquals(null, started());
    }

    @Test
    public void anOfferAppliedToShowsAsAppliedAndWhoCompetesOpensItsReport() {
        logIn("101", "C101");
        DetailActivity activity = fromListing("Warehouse assistant");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        View link = activity.findViewById(R.id.who_competes_with_me);
        // Hidden before applying, since this user has no application for the offer.
        assertEquals(View.GONE, link.getVisibility());
        apply(activity, "0F101");
        Intent[] applied = new Intent[1];
        Waits.until(() -> (applied[0] = started()) != null);
        JobOfferAppliedActivity appliedScreen = DetailTestSupport.start(JobOfferAppliedActivity.class, applied[0]);
        RadioGroup cvs = appliedScreen.findViewById(R.id.radio_group_cv);
        // Checked id 0 means a CV is selected, so sending has one to attach.
        Waits.until(() -> cvs.getCheckedRadioButtonId() == 0);
        appliedScreen.findViewById(R.id.button_send_curriculum).performClick();
        Waits.until(() -> started() != null);
        // Brings the detail activity back to the foreground so it reloads the applied state.
        DetailTestSupport.comeBack(activity);

        assertEquals(View.VISIBLE, page(activity, "0F101").findViewById(R.id.already_applied_layout).getVisibility());
        assertFalse(page(activity, "0F101").findViewById(R.id.button_apply).isEnabled());
        assertEquals(View.VISIBLE, link.getVisibility());
        link.performClick();
        Intent report = started();
        assertEquals(ApplyDetailActivity.class.getName(), report.getComponent().getClassName());
        // The report opens for the same application id the applied screen received.
        assertEquals(applied[0].getStringExtra("extra_intent_job_application_id"), report.getStringExtra(ApplyDetailActivity.EXTRA_JOB_APPLY_ID));
        ApplyDetailActivity detail = DetailTestSupport.start(ApplyDetailActivity.class, report);
        // The report counts one applicant who sent one CV and opens on its second page, index 1.
        Waits.until(() -> shows(detail.findViewById(R.id.report_layout), "1 candidates have applied"));
        assertTrue(shows(detail.findViewById(R.id.report_layout), "Sent a CV: 1"));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.apply_detail_viewpager)).getCurrentItem());
    }
}
