/*
 * Runs the offer detail screen end to end under Robolectric. Each test builds an intent that lists
 * offer ids and starts the screen through DetailTestSupport, so tearDown can close it. It then
 * polls with Waits.until while the pages load from the backend that setUp points the app at. The
 * tests cover paging, an unknown id, a successful apply, a refused apply and an offer with killer
 * questions. Each is judged by the text on a page, the latest dialog, or the next activity
 * started. applyWhenShown is the shared step: it waits for a page's title and an enabled apply
 * button, then clicks.
 */
package com.valvitor.syvitro.detail;

import static com.valvitor.syvitro.detail.DetailTestSupport.dialogShows;
import static com.valvitor.syvitro.detail.DetailTestSupport.logIn;
import static com.valvitor.syvitro.detail.DetailTestSupport.shows;
import static com.valvitor.syvitro.detail.DetailTestSupport.started;
import static com.valvitor.syvitro.detail.DetailTestSupport.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.screens.killerQuestions.KillerQuestionsActivity;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The newer detail flow: OfferDetailActivity pages through OfferDetailFragments and applies with ApplyToOfferUseCase. */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailActivityTest {

    @Before
    public void setUp() {
        // This runs before open(), so the first load of every page already goes to this backend.
        TestBackend.pointAppAt(DetailTestSupport.app());
    }

    private OfferDetailActivity open(String... ids) {
        // The id list supplies the pages in order. The paging test shows that the first id's page
        // is shown first and that setCurrentItem(1) reaches the second.
        Intent intent = new Intent(DetailTestSupport.app(), OfferDetailActivity.class)
                .putExtra("extra1", new OfferSearch())
                .putStringArrayListExtra("extra2", new ArrayList<>(Arrays.asList(ids)))
                .putExtra("extra3", new DetailPaginationData(1, 0, ids.length))
                .putExtra("extra4", true);
        // Going through DetailTestSupport records the controller, so close() in tearDown can
        // pause, stop and destroy this screen.
        return DetailTestSupport.start(OfferDetailActivity.class, intent);
    }

    private static View page(OfferDetailActivity activity, String offerId) {
        // A page is found by its fragment's "offer_id" argument. The result is null until the
        // pager has created that fragment, and shows() treats null as not shown.
        return DetailTestSupport.page(activity, "offer_id", offerId);
    }

    private static void applyWhenShown(OfferDetailActivity activity, String offerId, String title) {
        // The title proves the offer has loaded. The wait also requires an enabled apply button,
        // so the click happens only once the screen allows applying.
        Waits.until(() -> shows(page(activity, offerId), title) && page(activity, offerId).findViewById(R.id.button_apply).isEnabled());
        // The page is looked up again here because its view may not have existed when this method
        // was entered.
        page(activity, offerId).findViewById(R.id.button_apply).performClick();
    }

    @After
    public void tearDown() {
        // Without this, this test's controllers stay in the support's static list and its open
        // dialogs carry into the next test.
        DetailTestSupport.close();
    }

    @Test
    public void pagesThroughOffersAndLoadsMoreNearTheEnd() {
        OfferDetailActivity activity = open("0F101", "0F102", "0F103");
        // The activity title follows the current page, so it signals that the first offer has
        // loaded.
        Waits.until(() -> "Warehouse assistant".equals(String.valueOf(activity.getTitle())));

        ViewPager pager = activity.findViewById(R.id.offer_detail_view_pager);
        pager.setCurrentItem(1);
        Waits.until(() -> "Junior Java developer".equals(String.valueOf(activity.getTitle())));
        // The adapter started with three pages. A count above three means that moving to the
        // second page loaded more offers.
        Waits.until(() -> pager.getAdapter().getCount() > 3);
    }

    @Test
    public void anOfferNotFoundSaysSo() {
        OfferDetailActivity activity = open("0F999");
        // The backend does not know this id. A page is still created for it, and it shows the
        // empty text instead of an offer.
        Waits.until(() -> shows(page(activity, "0F999"), string(R.string.text_detail_empty)));
    }

    @Test
    public void appliesAndOpensTheAppliedScreen() {
        // The session is stored before the screen starts, so the apply request can read it.
        logIn("101", "C101");
        OfferDetailActivity activity = open("0F103");
        applyWhenShown(activity, "0F103", "Shop assistant");

        Waits.until(() -> {
            // started() removes one intent from the queue on each call. An unrelated start seen
            // first is dropped, and a later poll looks at the next one.
            Intent next = started();
            return next != null && JobAppliedActivity.class.getName().equals(next.getComponent().getClassName())
                    && "0F103".equals(next.getStringExtra("extra_intent_job_offer_id"));
        });
    }

    @Test
    public void serverRefusalsShowTheirDialogs() {
        logIn("102", "C102");
        OfferDetailActivity activity = open("0F103");
        applyWhenShown(activity, "0F103", "Shop assistant");

        // dialogShows looks only at the latest dialog, and only at visible text views inside it.
        Waits.until(() -> dialogShows(string(R.string.error_apply_job_offer_your_profile_is_incomplete)));
    }

    @Test
    public void killerQuestionsOpenBeforeApplying() {
        logIn("101", "C101");
        OfferDetailActivity activity = open("0F102");
        applyWhenShown(activity, "0F102", "Junior Java developer");

        // For this offer, applying first opens a screen for a result. peek waits without taking
        // the intent; the get below then takes it.
        Waits.until(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(KillerQuestionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0F102", next.getStringExtra("extra_intent_job_offer_id"));
        // The related offers travel as a Serializable ArrayList extra.
        assertTrue(next.getSerializableExtra("extra_intent_related_offers") instanceof ArrayList);
    }
}
