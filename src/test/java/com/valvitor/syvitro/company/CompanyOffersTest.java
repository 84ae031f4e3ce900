/*
 * Robolectric tests of a company's offers tab and of the offer detail opened from it, against the
 * stub backend with portal 20 stored. Tests open CompanyActivity on the offers tab, either by
 * first_page 2 or by initial_view, and take page 0 of the tab's inner pager, the list ordered by
 * relevance. They tap its rows through tapRow, which builds the detail from the intent the tap
 * started. Follow state is checked against the per-candidate sets that CompanyRoutes keeps in the
 * backend state. A failed unfollow is forced by clearing the backend's tokens after the screen has
 * loaded.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.LoginBoxActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.company.offers.CompanyOffersFragment;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.screens.offers.fragment.OfferListFragment;
import com.valvitor.syvitro.domain.services.AuthenticationService;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import stubs.backend.BackendServer;
import stubs.backend.routes.CompanyRoutes;

@RunWith(RobolectricTestRunner.class)
public class CompanyOffersTest {

    @Test
    public void aCandidateSeesTheCompanysOffersAndFollowsThenUnfollowsIt() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        App.settingsService.storeParam("new_follow_enabled", true); // as portal 20's configuration stores it
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);

        // the company link of an application opens the offers tab: company 100 is Northgate Logistics
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "100").putExtra("first_page", 2);
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        // first_page 2 makes the offers tab the current one, which is why currentTab() can be cast
        // to CompanyOffersFragment.
        CompanyOffersFragment tab = (CompanyOffersFragment) company.currentTab();
        ViewPager orders = tab.getView().findViewById(R.id.offers_view_pager);
        OfferListFragment byRelevance = (OfferListFragment) orders.getAdapter().instantiateItem(orders, 0);
        // Company 100 has four offers in the backend, and each one carries the company's name.
        Waits.until(() -> byRelevance.getViewModel().getOffers().size() == 4);
        assertEquals("Northgate Logistics", byRelevance.getViewModel().getOffers().get(0).company);
        assertEquals(View.GONE, company.findViewById(R.id.company_main_action).getVisibility());
        // a tap on the second offer's row opens the detail on that offer
        OfferDetailActivity detail = tapRow(company, byRelevance, 1);
        // The detail pager opens at item 1, the position of the tapped row.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.offer_detail_view_pager)).getCurrentItem());

        Button follow = tab.getView().findViewById(R.id.follow_company_btn);
        // The label is read only once the button is both enabled and visible.
        Waits.until(() -> follow.isEnabled() && follow.getVisibility() == View.VISIBLE);
        assertEquals("Follow company", follow.getText().toString());
        follow.performClick();
        Waits.until(() -> "Unfollow company".equals(follow.getText().toString()));
        // The candidate's follow set in the backend is read once here. After the unfollow below,
        // the same set must be empty.
        Set<String> followed = CompanyRoutes.follows(backend.state()).get(App.settingsService.getCandidateId());
        assertTrue(followed.contains("100"));
        // The second click waits for the button to be enabled again.
        Waits.until(follow::isEnabled);
        follow.performClick();
        Waits.until(() -> "Follow company".equals(follow.getText().toString()));
        assertTrue(followed.isEmpty());
    }

    /** The offer's row as the tab lays it out, tapped; the detail it opens. */
    private static OfferDetailActivity tapRow(CompanyActivity company, OfferListFragment list, int position) {
        RecyclerView rows = list.getView().findViewById(R.id.offers_recycler);
        // findViewHolderForAdapterPosition is null until the RecyclerView has laid out that row,
        // so the test waits for the row before clicking it.
        Waits.until(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The tap only records an intent on the company activity's shadow, and the detail activity
        // is built from it by hand.
        return Robolectric.buildActivity(OfferDetailActivity.class, shadowOf(company).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theDetailOpenedFromACompanyPagesOnlyThroughItsOffers() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        // Harbor Finance (company 103, first offer 0F104) gets 20 more offers: its offers have a second page
        JsonArray offers = backend.state().array("offers");
        // Twenty copies of the offer at index 3 get new ids from 0F310 (i = 0) to 0F329 (i = 19).
        for (int i = 0; i < 20; i++) {
            // deepCopy lets the id change without touching the offer it was copied from.
            JsonObject offer = offers.get(3).getAsJsonObject().deepCopy();
            offer.addProperty("id", "0F3" + (10 + i));
            offers.add(offer);
        }
        // as the link /companies/harbor-finance/offers opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "103").putExtra("initial_view", "frg_offers");
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        ViewPager orders = company.currentTab().getView().findViewById(R.id.offers_view_pager);
        OfferDetailActivity detail = tapRow(company, (OfferListFragment) orders.getAdapter().instantiateItem(orders, 0), 0);
        ViewPager pager = detail.findViewById(R.id.offer_detail_view_pager);
        // The detail receives the 20 ids of the list's first page, not all of the company's
        // offers.
        assertEquals(20, pager.getAdapter().getCount());
        // near the end of the ids the list gave, the company's next page comes: its last 4 offers
        pager.setCurrentItem(18, false);
        Waits.until(() -> pager.getAdapter().getCount() > 20);
        assertEquals(24, pager.getAdapter().getCount());
    }

    @Test
    public void aVisitorWhoIsNotSignedInGetsNoFollowButtonAndLogsInToApply() {
        // Nobody is logged in, so this is the visitor's path.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        App.settingsService.storeParam("new_follow_enabled", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "100").putExtra("first_page", 2);
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        // Waits.idle runs before the follow button's visibility is checked.
        Waits.idle();
        CompanyOffersFragment tab = (CompanyOffersFragment) company.currentTab();
        assertEquals(View.GONE, tab.getView().findViewById(R.id.follow_company_btn).getVisibility());

        ViewPager orders = tab.getView().findViewById(R.id.offers_view_pager);
        OfferDetailActivity detail = tapRow(company, (OfferListFragment) orders.getAdapter().instantiateItem(orders, 0), 0);
        Button apply = detail.findViewById(R.id.button_apply);
        Waits.until(apply::isEnabled);
        // Apply with nobody logged in starts LoginBoxActivity, which is built from that started
        // intent.
        apply.performClick();
        LoginBoxActivity login = Robolectric.buildActivity(LoginBoxActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.frm_email)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.frm_password)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishes after the sign-in, and the second apply click then leads to
        // JobAppliedActivity.
        Waits.until(login::isFinishing);
        apply.performClick();
        // The intent is polled inside the wait. Each getNextStartedActivity call takes the next
        // intent from the shadow's queue, so earlier intents are passed over until
        // JobAppliedActivity appears.
        Waits.until(() -> {
            Intent next = shadowOf(detail).getNextStartedActivity();
            return next != null && JobAppliedActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anUnfollowThatFailsSaysItAndTheCompanyStaysFollowed() {
        BackendServer backend = TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
        App.settingsService.storeParam("new_follow_enabled", true);
        AuthenticationService.getInstance().getAuthTokenAsync("ana@example.com", "secret1", "127.0.0.1", 1);
        Waits.until(LoginService::isLogged);
        // The login token is kept so the wait below can tell when the screen's own token refresh
        // has replaced it.
        String loginToken = App.settingsService.getAuthToken();
        // The candidate already follows company 100 in the backend before the screen opens, so the
        // button starts as Unfollow.
        CompanyRoutes.follows(backend.state()).put(App.settingsService.getCandidateId(), new HashSet<>(Collections.singleton("100")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)
                .putExtra("company_id", "100").putExtra("first_page", 2);
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
        Button follow = company.currentTab().getView().findViewById(R.id.follow_company_btn);
        Waits.until(() -> "Unfollow company".equals(follow.getText().toString()));
        // the start's token refresh answered first: answered after this test, it would sign the next one in
        Waits.until(() -> !loginToken.equals(App.settingsService.getAuthToken()));

        backend.state().<Map<String, Object>>get("tokens", HashMap::new).clear(); // the session ended elsewhere
        // With the tokens gone the unfollow request fails. The toast reports it, the label stays
        // Unfollow and the button is enabled again.
        follow.performClick();
        Waits.until(() -> "The company could not be followed or unfollowed.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Unfollow company", follow.getText().toString());
        assertTrue(follow.isEnabled());
    }
}
