package com.valvitor.syvitro.detail;

import static com.valvitor.syvitro.detail.DetailTestSupport.dialogShows;
import static com.valvitor.syvitro.detail.DetailTestSupport.logIn;
import static com.valvitor.syvitro.detail.DetailTestSupport.shows;
import static com.valvitor.syvitro.detail.DetailTestSupport.started;
import static com.valvitor.syvitro.detail.DetailTestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonElement;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.DetailActivity;
import com.valvitor.syvitro.app.activities.JobOfferAppliedActivity;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.activities.KillerQuestionsActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.fragments.DetailFragment;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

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

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestBackend.pointAppAt(DetailTestSupport.app());
    }

    private DetailActivity open(boolean pagination, String... ids) {
        Intent intent = new Intent(DetailTestSupport.app(), DetailActivity.class)
                .putExtra(IntentExtrasService.EXTRA_IDS, ids)
                .putExtra(IntentExtrasService.EXTRA_POSITION, 0)
                .putExtra(IntentExtrasService.EXTRA_PAGINATION, pagination);
        return DetailTestSupport.start(DetailActivity.class, intent);
    }

    private static View page(DetailActivity activity, String offerId) {
        return DetailTestSupport.page(activity, DetailFragment.EXTRA_DETAIL_ID, offerId);
    }

    private static void waitForOffer(DetailActivity activity, String offerId, String title) {
        Waits.until(() -> shows(page(activity, offerId), title));
    }

    private static void apply(DetailActivity activity, String offerId) {
        page(activity, offerId).findViewById(R.id.button_apply).performClick();
    }

    @After
    public void tearDown() {
        DetailTestSupport.close();
    }

    @Test
    public void opensFromTheListingPagesWithASwipeAndLoadsMoreIds() {
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 20);
        JobOfferListingActivity listing = DetailTestSupport.start(JobOfferListingActivity.class,
                new Intent(DetailTestSupport.app(), JobOfferListingActivity.class).putExtra("search_from", "buttonSearch"));
        ListView offers = listing.findViewById(R.id.jobsListView);
        Waits.until(() -> offers.getAdapter() != null && offers.getAdapter().getCount() > 1);
        listing.viewJobOfferDetail(offers.getAdapter().getView(0, null, offers));
        Intent intent = started();
        String[] ids = intent.getStringArrayExtra(IntentExtrasService.EXTRA_IDS);

        DetailActivity activity = DetailTestSupport.start(DetailActivity.class, intent);
        waitForOffer(activity, ids[0], title(ids[0]));
        ViewPager pager = activity.findViewById(R.id.detail_view_pager);
        pager.setCurrentItem(1);
        waitForOffer(activity, ids[1], title(ids[1]));
        pager.setCurrentItem(ids.length - 1);
        Waits.until(() -> pager.getAdapter().getCount() > ids.length);
    }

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
            return next != null && JobOfferAppliedActivity.class.getName().equals(next.getComponent().getClassName())
                    && next.getStringExtra("extra_intent_job_application_id").startsWith("AP");
        });
    }

    @Test
    public void goesToLoginWhenLoggedOut() {
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");

        Intent next = started();
        assertEquals("com.valvitor.syvitro.app.activities.LoginBoxActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("com.readarbor.syvitro.ListingViewPagerActivity.RETURN_ON_LOGIN", false));
    }

    @Test
    public void anIncompleteProfileAsksToCompleteIt() {
        logIn("102", "C102");
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");

        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_your_profile_is_incomplete)));
    }

    @Test
    public void applyingTwiceSaysAlreadyApplied() {
        logIn("101", "C101");
        DetailActivity activity = open(false, "0F101");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        apply(activity, "0F101");
        Waits.until(() -> started() != null);
        apply(activity, "0F101");

        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_already_applied_for_this_job_offer)));
    }

    @Test
    public void anOfferWithKillerQuestionsOpensThem() {
        logIn("101", "C101");
        DetailActivity activity = open(false, "0F102");
        waitForOffer(activity, "0F102", "Junior Java developer");
        apply(activity, "0F102");

        Waits.until(() -> {
            Intent next = started();
            return next != null && KillerQuestionsActivity.class.getName().equals(next.getComponent().getClassName())
                    && "0F102".equals(next.getStringExtra("extra_intent_job_offer_id"));
        });
    }

    @Test
    public void sharesTheOfferOnScreen() {
        DetailActivity activity = open(false, "0F101", "0F102");
        waitForOffer(activity, "0F101", "Warehouse assistant");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));

        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Warehouse assistant"));
        assertEquals(null, started());
    }

    @Test
    public void whoCompetesWithMeLeavesThePager() {
        DetailActivity activity = open(false, "0F101");
        activity.findViewById(R.id.who_competes_with_me).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(DetailActivity.class.getName(), started().getComponent().getClassName());
    }
}
