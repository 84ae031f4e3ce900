/*
 * Exercises the detail screen of one application, reached from the My applications list: the offer
 * page with its status banner and company link, the competitors report tab, a report that fails to
 * load, and applying again to a finished application. setUp also logs in, so records seeded with
 * getCandidateId() belong to the current user, while other candidate ids act as competitors for
 * the same offer. openFinishedWithReapply keeps the list activity and the intent it started in
 * fields, so a test can deliver a result back to the list afterwards.
 */
package com.valvitor.syvitro.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.appliesList.AppliesListActivity;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.detail.apply.ApplyDetailActivity;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.BackendServer;

/**
 * An application of My applications: the offer, the competitors report and applying again.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyDetailTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = AppsSession.start();
        AppsSession.logIn();
    }

    @After
    public void tearDown() {
        AppsSession.closeAll();
    }

    /**
     * Goes back to backend.state() on every call, so calls made after an action see the records
     * the screen added.
     */
    private List<JsonObject> applications() {
        return backend.state().list("applications", JsonObject.class);
    }

    /**
     * Every record points to offer "0F101" and company "100" with the same title, so records from
     * different candidates compete for one offer; candidateId decides whose record it is and
     * processId its status.
     */
    private void addApplication(String id, String candidateId, int processId) {
        JsonObject application = new JsonObject();
        application.addProperty("id", id);
        application.addProperty("jobOfferId", "0F101");
        application.addProperty("candidateId", candidateId);
        application.addProperty("title", "Warehouse assistant");
        application.addProperty("companyId", "100");
        application.addProperty("candidateProcessId", processId);
        applications().add(application);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen's own button_apply, below the pages (which have one each). */
    private static View reapplyButton(ApplyDetailActivity activity) {
        // A lookup by id could return the button_apply inside a page, so the button is found by
        // position: the last child of the layout that holds the pager.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.apply_detail_viewpager).getParent();
        return root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Set by openFinishedWithReapply and read by the reapply test, which returns the detail
     * screen's result to this list for this intent.
     */
    private AppliesListActivity list;
    private Intent opened;

    /** Ana's finished application, with reapply allowed by her product and the setting, opened from My applications. */
    private ApplyDetailActivity openFinishedWithReapply() {
        // AP1 is the candidate's own application with process 4; the helper returns only after the
        // button is visible, so tests can click it at once.
        addApplication("AP1", App.settingsService.getCandidateId(), 4);
        App.settingsService.storeParam(SettingsService.SETTING_CANDIDATE_PRODUCT, 1);
        App.settingsService.storeParam(SettingsService.SETTING_REAPPLY_FROM_MATCHES, true);
        list = AppsSession.open(AppliesListActivity.class);
        ListView rows = list.findViewById(R.id.applies_list_view);
        Waits.until(() -> rows.getChildCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        opened = shadowOf(list).getNextStartedActivity();
        ApplyDetailActivity activity = AppsSession.open(ApplyDetailActivity.class, opened);
        Waits.until(() -> reapplyButton(activity).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void rowOpensOfferAndCompetitorsReport() {
        addApplication("AP7", "C201", 1);
        addApplication("AP8", "C202", 4);
        addApplication("AP9", App.settingsService.getCandidateId(), 1);
        AppliesListActivity list = AppsSession.open(AppliesListActivity.class);
        ListView rows = list.findViewById(R.id.applies_list_view);
        // Of the three records only AP9 has the current candidate's id, and the list is expected
        // to show just that row.
        Waits.until(() -> rows.getChildCount() == 1);
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(ApplyDetailActivity.class.getName(), opened.getComponent().getClassName());

        ApplyDetailActivity detail = AppsSession.open(ApplyDetailActivity.class, opened);
        View banner = detail.findViewById(R.id.relative_already_applied_detail);
        Waits.until(() -> banner.getVisibility() == View.VISIBLE);
        // AP9 has process 1, shown as "In process", and on this unfinished application the reapply
        // button stays hidden.
        assertEquals("Status: In process", text(banner, R.id.already_applied_detail_status));
        assertEquals("Warehouse assistant", text(detail.findViewById(R.id.apply_detail_viewpager), R.id.title));
        assertEquals(View.GONE, reapplyButton(detail).getVisibility());
        // the company line opens the company's offers
        detail.findViewById(R.id.apply_detail_viewpager).findViewById(R.id.company_location).performClick();
        Intent company = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("100", company.getStringExtra("company_id"));

        TabLayout tabs = detail.findViewById(com.valvitor.bestjobs.R.id.tablayout);
        assertEquals("Who competes with me?", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        TextView total = detail.findViewById(R.id.total_applied_text_view);
        Waits.until(() -> total.getText().length() > 0);
        // The expected figures match the seeded data: three applications to "0F101", AP7 and AP8
        // added before AP9 (2 before you), and AP7 and AP9 with process 1 (2 still in the
        // process).
        assertEquals("3 candidates have applied", total.getText().toString());
        assertEquals("In process", text(detail.findViewById(R.id.report_layout), R.id.current_progress));
        ViewGroup filters = detail.findViewById(R.id.filter_list_item);
        assertEquals("Applied before you: 2", ((TextView) filters.getChildAt(0)).getText().toString());
        assertEquals("Still in the process: 2", ((TextView) filters.getChildAt(1)).getText().toString());
    }

    @Test
    public void reportThatCannotBeLoadedSaysIt() {
        // The intent is built by hand with application id "AP404", which no seeded record has, and
        // EXTRA_SHOW_REPORT set so the report page is the one shown.
        ApplyDetailActivity detail = AppsSession.open(ApplyDetailActivity.class,
                new Intent(App.getContext(), ApplyDetailActivity.class)
                        .putExtra(ApplyDetailActivity.EXTRA_JOB_OFFER_ID, "0F101")
                        .putExtra(ApplyDetailActivity.EXTRA_JOB_APPLY_ID, "AP404")
                        .putExtra(ApplyDetailActivity.EXTRA_SHOW_REPORT, true));
        // error_view is checked for null first because it may not be in the hierarchy until the
        // report page has been built.
        Waits.until(() -> detail.findViewById(R.id.error_view) != null
                && detail.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        // The pager stays on page 1, the report page, while the report layout itself is hidden.
        assertEquals(1, ((android.support.v4.view.ViewPager) detail.findViewById(R.id.apply_detail_viewpager)).getCurrentItem());
        assertEquals(View.GONE, detail.findViewById(R.id.report_layout).getVisibility());
    }

    @Test
    public void reapplyRecordsNewApplicationAndOpensAppliedScreen() {
        ApplyDetailActivity activity = openFinishedWithReapply();
        reapplyButton(activity).performClick();
        Waits.until(activity::isFinishing);
        Intent applied = shadowOf(activity).getNextStartedActivity();
        assertEquals(JobAppliedActivity.class.getName(), applied.getComponent().getClassName());
        JsonObject added = applications().get(applications().size() - 1);
        assertEquals("AP1", added.get("reappliedFrom").getAsString());
        assertEquals(added.get("id").getAsString(), applied.getStringExtra("extra_intent_job_application_id"));
        // back in My applications (the applied screen closed), the new application is listed
        AppsSession.awayAndBack(list, () -> shadowOf(list).receiveResult(opened, shadowOf(activity).getResultCode(), null));
        Waits.until(() -> ((ListView) list.findViewById(R.id.applies_list_view)).getChildCount() == 2);
    }

    @Test
    public void refusedReapplyShowsError() {
        ApplyDetailActivity activity = openFinishedWithReapply();
        // AP2 gives the same candidate an open application (process 1) to offer "0F101" after the
        // detail screen opened, and the reapply is then expected to be refused.
        addApplication("AP2", App.settingsService.getCandidateId(), 1);
        // crashWhile is expected to return null: the click may not end in a crash while no dialog
        // exists yet.
        assertNull(Waits.crashWhile(() -> reapplyButton(activity).performClick(), () -> ShadowDialog.getLatestDialog() != null));
        AppsSession.waitForDialogSaying("You could not apply again to this offer");
        // The screen stays open and the backend still holds only AP1 and AP2, so no new
        // application was recorded.
        assertFalse(activity.isFinishing());
        assertEquals(2, applications().size());
    }
}
