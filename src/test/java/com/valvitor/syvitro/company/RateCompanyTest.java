/*
 * Robolectric tests of the company rating form, reached from the ratings tab against the stub
 * backend that setUp points the app at. openForm clicks the tab's main action, checks that the
 * started intent targets the form, and builds the form from that same intent, so both tests reach
 * the form as a user would. One test sends a rating and hands the form's result back to the
 * company screen, expecting one more row that carries the sent summary. The other sends without a
 * summary and expects a toast while the form stays open.
 */
package com.valvitor.syvitro.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity;
import com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar;
import com.valvitor.syvitro.databinding.RowCompanyRatingItemBinding;
import com.valvitor.syvitro.testing.TestBackend;
import com.valvitor.syvitro.testing.Waits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RateCompanyTest {

    @Before
    public void setUp() {
        // Each test needs the app pointed at the stub backend and a portal id stored before any
        // screen opens, since the screens load from the backend as they start.
        TestBackend.pointAppAt(RuntimeEnvironment.getApplication());
        App.settingsService.storeParam("new_com.readarbor.syvitro.SETTING_PORTAL_ID", 20);
    }

    /** The rating form, as the ratings tab's floating button opens it. */
    static RateCompanyActivity openForm(CompanyActivity company) {
        company.findViewById(R.id.company_main_action).performClick();
        Intent toForm = shadowOf(company).getNextStartedActivity();
        // Fails early if the main action starts some other screen; the intent is then used
        // unchanged to build the form.
        assertEquals(RateCompanyActivity.class.getName(), toForm.getComponent().getClassName());
        return Robolectric.buildActivity(RateCompanyActivity.class, toForm).setup().get();
    }

    @Test
    public void aRatingSentFromTheRatingsTabIsListed() {
        CompanyActivity company = RatingsTest.openRatings("CO7");
        RecyclerView list = company.findViewById(R.id.company_ratings_list);
        // Two leading rows plus the three stored ratings. Waiting here makes sure the first load
        // is done before the form opens, so the later count of 2 + 4 can only come from the
        // reload.
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 3);
        RateCompanyActivity form = openForm(company);
        ((EditText) form.findViewById(R.id.rate_c_summary)).setText("Solid employer");
        ((CustomRatingBar) form.findViewById(R.id.rate_c_rating_company)).setRating(4);
        form.findViewById(R.id.rate_c_send_btn).performClick();
        Waits.until(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // Robolectric does not pass a finished activity's result to its caller, so the result is
        // delivered by hand, with the intent the company screen started for a result.
        shadowOf(company).receiveResult(shadowOf(company).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        Waits.until(() -> list.getAdapter().getItemCount() == 2 + 4);
        // Position 2 + 3 is the row just after the three earlier ratings, where the new one is
        // expected.
        RowCompanyRatingItemBinding added = RatingsTest.row(list, 2 + 3).getBinding();
        assertEquals("Solid employer", added.getData().getTitle());
    }

    @Test
    public void aRatingWithoutSummaryIsRefusedAndTheFormStays() {
        RateCompanyActivity form = openForm(RatingsTest.openRatings("CO7"));
        ((CustomRatingBar) form.findViewById(R.id.rate_c_rating_company)).setRating(2);
        form.findViewById(R.id.rate_c_send_btn).performClick();
        // A send without a summary is refused, and this toast is how the refusal shows.
        Waits.until(() -> "The rating could not be sent.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
