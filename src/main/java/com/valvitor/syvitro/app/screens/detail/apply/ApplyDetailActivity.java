/*
 * Shows an existing job application in a two-page ViewPager and lets the candidate reapply to the
 * same offer. The adapter's fragments call back through the listener methods to set the toolbar
 * title, store the offer, and show the already-applied layout. A reapply button appears there when
 * the product and settings allow it. A reapply click sends tracking and may first start
 * LegalService's activity or call goToPremiumAutopromo. Otherwise it calls the reapply use case
 * and, once the offer detail is fetched, opens JobAppliedActivity with the new application id and
 * finishes this screen.
 */
package com.valvitor.syvitro.app.screens.detail.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.adapters.applyDetail.ApplyDetailViewpagerAdapter;
import com.valvitor.syvitro.app.offer.propertyBuilder.OfferDetailAlreadyAppliedPropertyBuilder;
import com.valvitor.syvitro.app.screens.company.CompanyActivity;
import com.valvitor.syvitro.app.screens.detail.detailFragment.AdLoadedData;
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailFragment;
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailListener;
import com.valvitor.syvitro.app.screens.detail.detailFragment.useCases.GetOfferDetailUseCase;
import com.valvitor.syvitro.app.screens.detail.detailFragment.useCases.ReapplyToOfferUseCase;
import com.valvitor.syvitro.app.screens.detail.reportFragment.CompetitorsReportFragment;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.services.LegalService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.data.entities.JobApplicationReport;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.domain.RestClient;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyDetailActivity extends BaseActivity implements OfferDetailListener, CompetitorsReportFragment.OnCompetitorsReportListener, ViewPager.OnPageChangeListener
{
    /**
     * The use cases are static, so every instance of this screen shares the same two objects.
     */
    private static ReapplyToOfferUseCase sReapplyToOfferUseCase = new ReapplyToOfferUseCase();
    private static GetOfferDetailUseCase sGetOfferDetailUseCase = new GetOfferDetailUseCase();

    public static final String EXTRA_JOB_OFFER_ID = "extra_offer_id";
    public static final String EXTRA_JOB_APPLY_ID = "extra_apply_id";
    public static final String EXTRA_SHOW_REPORT = "extra_show_report";

    private ApplyDetailViewpagerAdapter mAdapter;
    private JobOffer mOffer;
    private String mApplyId;
    private String mOfferId;
    private boolean mShowFirstReport;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private Toolbar mToolbar;
    private OfferDetailAlreadyAppliedPropertyBuilder mOfferListAlreadyAppliedPropertyBuilder;
    RelativeLayout layoutAlreadyApplied;

    Button layoutReapplyButton;
    /**
     * Both are set when the instance is constructed, before onCreate. The candidate id is read
     * once and used for every later request from this screen.
     */
    RestClient restClient = RestClient.getInstance(this);
    String sCandidateId= App.settingsService.getCandidateId();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The apply and offer ids come from the extras and are handed to the pager adapter, and
        // the report flag decides which page opens first.
        mShowFirstReport = getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_REPORT, false);
        mApplyId = getIntent().getExtras().getString(EXTRA_JOB_APPLY_ID);
        mOfferId = getIntent().getExtras().getString(EXTRA_JOB_OFFER_ID);
        initViews();
        initPager();
    }

    private void initViews()
    {
        mViewPager = findViewById(R.id.apply_detail_viewpager);
        mToolbar = findViewById(com.valvitor.bestjobs.R.id.tool_bar);
        mTabLayout = findViewById(com.valvitor.bestjobs.R.id.tablayout);
        layoutReapplyButton=findViewById(R.id.button_apply);
    }

    private void initPager()
    {
        // Reapply is allowed only when the stored product is not NONE and reapply from matches is
        // enabled in settings; onApplyRetrieved repeats the same check.
        boolean canReapply=(App.settingsService.getProduct()!= Candidate.Product.NONE.Value)
                && App.settingsService.isReapplyFromMatchesEnabled();
        int initTab = getIntent().getExtras().getBoolean(EXTRA_SHOW_REPORT) ? 1 : 0;
        mAdapter = new ApplyDetailViewpagerAdapter(getSupportFragmentManager(), this,
                mOfferId, mApplyId, initTab,canReapply);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The jump to page 1 waits for the first layout pass. The layout listener removes itself
        // so it runs once, and the page listener is added only after the jump, so that
        // programmatic change does not reach mAdapter.onPageChanged.
        if (mShowFirstReport)
        {
            mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    mViewPager.setCurrentItem(1);
                    mViewPager.addOnPageChangeListener(ApplyDetailActivity.this);
                }
            });
        }
        else
        {
            mViewPager.addOnPageChangeListener(this);
        }
    }

    @Override
    public void sendActivityStartedEvent() { }

    @Override
    public void onNetWorkChange(boolean hasConnection) { }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void onApplyRetrieved(JobApplication apply)
    {
        mOfferListAlreadyAppliedPropertyBuilder = new OfferDetailAlreadyAppliedPropertyBuilder(this);
        // The UI work is posted with runOnUiThread, so this callback may arrive on any thread. A
        // null application leaves the screen unchanged.
        getActivity().runOnUiThread(() -> {

            if (apply != null)
            {
                layoutAlreadyApplied = findViewById(R.id.relative_already_applied_detail);
                mOfferListAlreadyAppliedPropertyBuilder.build(apply, layoutAlreadyApplied);
                if (layoutAlreadyApplied != null) layoutAlreadyApplied.setVisibility(View.VISIBLE);


                if (layoutReapplyButton != null)
                {
                    boolean isReapplyEnabled=(App.settingsService.getProduct()!= Candidate.Product.NONE.Value)
                    && App.settingsService.isReapplyFromMatchesEnabled();
                    // Both checks must pass for the button to show. For example, a product other
                    // than NONE but an application that is not reapplicable hides it.
                    layoutReapplyButton.setVisibility((!isReapplyEnabled || !apply.isReapplicable) ? View.GONE : View.VISIBLE);

                }

            }
        });

    }

    @Override
    public void onOfferRetrieved(JobOffer offer)
    {
        mOffer = offer; // Used for offer ids & dynamic toolbar title
        // The title is set only while the activity is not finishing and is not embedded as a
        // child.
        if (!isFinishing() && !this.isChild()) setupToolBar(mToolbar, offer.title, R.drawable.ic_ico_toolbar_back, false);
    }

    @Override
    public void onReportRetrieved(JobApplicationReport report)
    {
        if (!isFinishing()) setupToolBar(mToolbar, report.getTitle(), R.drawable.ic_ico_toolbar_back, false);
    }

    @Override
    public void onApplying()
    {
        hideAlreadyAppliedLayout();
    }

    @Override
    public void onApplied()
    {
        hideAlreadyAppliedLayout();
    }

    @Override
    public void onCompanyOffersClicked(String companyId, boolean hasRatings)
    {
        // Opens the company screen with the company id and a first_page value of 2.
        Intent companyOffersIntent = new Intent(getActivity(), CompanyActivity.class);
        companyOffersIntent.putExtra("company_id", companyId);
        companyOffersIntent.putExtra("first_page", 2);
        startActivity(companyOffersIntent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position)
    {
        // Forwards each user page change to the adapter; the initial jump to page 1 is not
        // forwarded, as arranged in initPager.
        mAdapter.onPageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onAdLoadedData(@NotNull AdLoadedData adLoadedData)
    {

    }

    /**
     * Only the reapply button is hidden, and the already-applied layout keeps its visibility. It
     * is called both when an apply starts and when it completes.
     */
    private void hideAlreadyAppliedLayout()
    {
        if (layoutReapplyButton != null)
        {
            layoutReapplyButton.setVisibility(View.GONE);
        }
    }

    public void onClickReapply(View view) {
        // Tracking runs before any check, so it is sent even when the user is then routed
        // elsewhere instead of reapplying.
        sendClickTracking();
        tryReapply();
    }

    private void tryReapply() {
            // A stored value above zero starts LegalService's activity instead, and no reapply is
            // attempted in this call.
            Integer isRequestLegal = App.settingsService.getStoredParamInt("new_MUST_RENEW_LEGAL");
            if (isRequestLegal > 0) {
                LegalService.Companion.startActivity(this);
            } else {
                reapplyOrGoToPremiumPromoActivity();
            }

    }

    private void reapplyOrGoToPremiumPromoActivity() {
        // Same product check as canReapply but without the settings flag; a candidate with product
        // NONE goes to goToPremiumAutopromo instead.
        if ((App.settingsService.getProduct()!= Candidate.Product.NONE.Value)) {
            reapplyOffer();
        } else {
            goToPremiumAutopromo(false);
        }
    }

    private void reapplyOffer() {
        // The catch only covers exceptions thrown while building the chain. Errors raised later go
        // to onReapplyError, which logs them and tells the user.
        try {

            // Runs the request on the io scheduler and handles results on the main thread. Errors
            // pass through doOnError first, and then onErrorResumeNext turns them into an empty
            // completion, so subscribe() without an error handler never receives onError.
            sReapplyToOfferUseCase.reapplyToMatch(restClient,
                   sCandidateId, mOfferId, mApplyId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::onReapply)
                    .doOnError(this::onReapplyError)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe();
        } catch (Exception e) {
            Log.d("REAPPLY", e.getMessage());
        }
    }

    /**
     * The parameter is the new application id emitted by the reapply call, and it hides the field
     * of the same name. A non-empty id sets the flag passed to getDetail. Each detail emission
     * builds a JobApplication from that id, the title of the offer stored by onOfferRetrieved and
     * mOfferId, then opens the applied screen. Any exception there is only logged and the screen
     * stays open. Detail errors are logged and swallowed the same way as in reapplyOffer, so no
     * dialog is shown for this step.
     */
    private void onReapply(String mApplyId) {
        boolean newAppliedAvailable = mApplyId != null && !mApplyId.isEmpty();

        sGetOfferDetailUseCase.getDetail(restClient, sCandidateId, mOfferId,
                App.settingsService.getPortalId(), newAppliedAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(offer -> {

            JobApplication newApply = new JobApplication();
            try {

                    newApply.id = mApplyId;
                    newApply.title = mOffer.title;
                    newApply.jobOfferId = mOfferId;
                    goToAppliedActivity(newApply);

            } catch (Exception e) {
                Log.d("REAPPLY", "onReapply:\n" + e.getMessage());
            }
        }).doOnError(e -> Log.d("REAPPLY", e.getMessage()))

                .onErrorResumeNext(Observable.empty())
                .doOnTerminate(() -> Log.d("REAPPLY", "Ended"))
                .subscribe();
    }

    private void onReapplyError(Throwable throwable) {

        // Reached through doOnError placed after observeOn, so it runs on the main thread and can
        // show the dialog directly.
        Log.d("REAPPLY", "onReapplyError:\n" + throwable.getMessage());
        customDialogService.showErrorDialog(getString(R.string.apply_detail_reapply_error));
    }

    private void goToAppliedActivity(JobApplication newApply) {
        Intent appliedIntent = new Intent(this, JobAppliedActivity.class);
        appliedIntent.putExtra("extra_intent_job_offer_id", newApply.jobOfferId);
        appliedIntent.putExtra("extra_intent_job_offer_title", newApply.title);
        appliedIntent.putExtra("extra_intent_job_application_id", newApply.id);
        // RESULT_OK is set before finish, so the screen that started this one gets a success
        // result. The applied screen is started first, then this one closes.
        setResult(Activity.RESULT_OK);
        startActivityForResult(appliedIntent, OfferDetailFragment.REQUEST_JOB_APPLIED);
        finish();
    }

    private void sendClickTracking() {
        TrackingEventData evt = TrackingEventData.ApplyOfferNormal;
        // Urgent takes precedence over highlighted: isUrgent 1 with isHighlighted 1 gives
        // ApplyOfferUrgent, and both 0 gives ApplyOfferNormal. mOffer must already have been set
        // by onOfferRetrieved.
        if (mOffer.isUrgent > 0) {
            evt = TrackingEventData.ApplyOfferUrgent;
        } else if (mOffer.isHighlighted > 0) {
            evt = TrackingEventData.ApplyOfferHighlighted;
        }

        sendEventTrack(evt);
    }
}
