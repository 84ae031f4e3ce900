/*
 * Shows one job offer and lets the candidate apply to it. onViewCreated reads the arguments and
 * loads the offer. For the page that opens first, it also logs the view, marks the offer seen and
 * fetches related offers. showOffer fills the views, refreshes the applied state, tells the host
 * activity and, when an application id was given, loads that application. apply checks login and
 * candidate, then posts the application: success opens JobAppliedActivity with the related offers,
 * and failure hands the parsed error to ApplyErrorManager. Every Rx call goes into one
 * CompositeSubscription that is cleared in onDestroyView, so no callback reaches views after they
 * are gone.
 */
package com.valvitor.syvitro.app.screens.detail.detailFragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.app.screens.detail.detailFragment.useCases.ApplyToOfferUseCase;
import com.valvitor.syvitro.app.screens.jobApplied.JobAppliedActivity;
import com.valvitor.syvitro.app.search.entitiesORM.SeenOffers;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.utils.ApplyErrorManager;
import com.valvitor.syvitro.crosscutting.enums.ApiErrorApplyJobOffer;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.databinding.FragmentOfferDetailBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.mime.TypedByteArray;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * One offer of the new detail flow: loads it, applies to it (killer questions and refusals go
 * through ApplyErrorManager) and opens the applied screen.
 */
public class OfferDetailFragment extends Fragment {

    /**
     * Request codes checked in onActivityResult: a result under either one re-reads the applied
     * state. REQUEST_JOB_APPLIED is the code used when JobAppliedActivity is started.
     */
    public static final int REQUEST_KILLER_QUESTIONS = 100;
    public static final int REQUEST_JOB_APPLIED = 200;

    private static final String ARG_OFFER_ID = "offer_id";
    private static final String ARG_ALLOW_COMPANY = "allow_company";
    private static final String ARG_APPLY_MODE = "apply_mode";
    private static final String ARG_FIRST_VISIBLE = "first_visible";
    private static final String ARG_REAPPLY_SHOWN = "reapply_shown";
    private static final String ARG_APPLY_ID = "apply_id";

    /**
     * Holds every request started through add. It is cleared rather than unsubscribed in
     * onDestroyView, so the same composite still accepts subscriptions if the view is created
     * again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private String offerId;
    private JobOffer offer;
    /**
     * True when sendCollectorEvent ran before the offer arrived; showOffer then calls it again
     * once the offer is set.
     */
    private boolean collectorPending;
    /**
     * Passed to JobAppliedActivity and to ApplyErrorManager. It stays empty unless
     * obtainRelatedOffers succeeds, and a failed load empties it.
     */
    private ArrayList<JobOffer> relatedOffers = new ArrayList<>();
    private AdLoadedData adLoadedData = new AdLoadedData(false, false, false);
    private View progress;
    private TextView message;
    private Button buttonApply;

    /**
     * Packs the offer id and four switches into the arguments bundle, which the framework keeps
     * when it recreates the fragment. The apply id is added later by withApply.
     */
    public static OfferDetailFragment newInstance(String offerId, boolean allowCompany, boolean applyMode,
                                                  boolean isFirstVisible, boolean isReapplyShown) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_OFFER_ID, offerId);
        arguments.putBoolean(ARG_ALLOW_COMPANY, allowCompany);
        arguments.putBoolean(ARG_APPLY_MODE, applyMode);
        arguments.putBoolean(ARG_FIRST_VISIBLE, isFirstVisible);
        arguments.putBoolean(ARG_REAPPLY_SHOWN, isReapplyShown);
        OfferDetailFragment fragment = new OfferDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The page of an application: once the offer is shown, the application is loaded and told to
     * the screen (OfferDetailListener.onApplyRetrieved); its company opens from the company line.
     */
    public OfferDetailFragment withApply(String applyId) {
        // Writes into the bundle set by newInstance, so it only works on a fragment built by
        // newInstance. The id is read in showOffer, once the offer has loaded.
        getArguments().putString(ARG_APPLY_ID, applyId);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentOfferDetailBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        offerId = getArguments().getString(ARG_OFFER_ID);
        progress = view.findViewById(R.id.offer_detail_progress);
        message = view.findViewById(R.id.offer_detail_message);
        buttonApply = view.findViewById(R.id.button_apply);
        // The button shows only in apply mode; renderApplied later enables it only for a loaded
        // offer that is not yet applied.
        buttonApply.setVisibility(getArguments().getBoolean(ARG_APPLY_MODE) ? View.VISIBLE : View.GONE);
        buttonApply.setOnClickListener(v -> apply());
        loadOffer();
        // At this point offer is still null, so sendCollectorEvent only sets collectorPending and
        // the real save happens in showOffer.
        if (getArguments().getBoolean(ARG_FIRST_VISIBLE)) {
            sendAnalyticsEvent();
            sendCollectorEvent();
            obtainRelatedOffers();
        }
    }

    @Override
    public void onDestroyView() {
        subscriptions.clear();
        super.onDestroyView();
    }

    private void loadOffer() {
        progress.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // because showOffer and showLoadError touch views.
        add(App.restClient.getApiService().getOfferDetail(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showOffer, this::showLoadError));
    }

    private void showOffer(JobOffer offer) {
        this.offer = offer;
        // Finishes a seen mark that was requested while the offer was loading; the repeated call
        // also resets the flag, since offer is now set.
        if (collectorPending) {
            sendCollectorEvent();
        }
        progress.setVisibility(View.GONE);
        View root = getView();
        ((TextView) root.findViewById(R.id.title)).setText(offer.title);
        ((TextView) root.findViewById(R.id.company_location)).setText(offer.company + " - " + offer.location);
        ((TextView) root.findViewById(R.id.description)).setText(new HtmlService().fromHtml(
                offer.description == null ? "" : offer.description));
        // Must run after this.offer is set, because it enables the button only when offer is
        // non-null.
        renderApplied();
        if (getActivity() instanceof OfferDetailListener) {
            ((OfferDetailListener) getActivity()).onOfferRetrieved(offer);
        }
        // The application is fetched only after the offer is shown, so the activity hears
        // onOfferRetrieved before onApplyRetrieved.
        if (getArguments().getString(ARG_APPLY_ID) != null) loadApply(getArguments().getString(ARG_APPLY_ID));
    }

    /**
     * Without the application the banner just stays hidden.
     */
    private void loadApply(String applyId) {
        // Uses the stored candidate id. The error handler is empty, so a failed load leaves the
        // screen as it is.
        add(App.restClient.getApiService().getJobApplication(App.settingsService.getCandidateId(), applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apply -> {
                    // Without an OfferDetailListener host, the loaded application is not used.
                    if (getActivity() instanceof OfferDetailListener) {
                        ((OfferDetailListener) getActivity()).onApplyRetrieved(apply);
                        // the company line links to the company's page where the screen allows it
                        if (getArguments().getBoolean(ARG_ALLOW_COMPANY) && apply.companyId != null && getView() != null) {
                            getView().findViewById(R.id.company_location).setOnClickListener(v ->
                                    ((OfferDetailListener) getActivity()).onCompanyOffersClicked(apply.companyId, false));
                        }
                    }
                }, error -> { }));
    }

    /**
     * A missing offer says so; any other failure asks to try again.
     */
    private void showLoadError(Throwable error) {
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        // status gives 0 when there is no HTTP response, so a timeout shows the same
        // unexpected-error text as a 500; only a 404 shows the empty-detail text. Hiding the
        // button keeps apply away from an offer that never loaded.
        message.setText(status(error) == 404 ? R.string.text_detail_empty : R.string.error_code_unexpected);
        buttonApply.setVisibility(View.GONE);
    }

    private void renderApplied() {
        // Runs after the offer loads, after apply succeeds or fails, and on return from either
        // activity in onActivityResult, so the banner and button follow the latest applied state.
        boolean applied = new JobApplicationService().isJobOfferIdApplied(offerId);
        getView().findViewById(R.id.already_applied_layout).setVisibility(applied ? View.VISIBLE : View.GONE);
        // Example: a loaded offer that is not applied gives an enabled button; before the offer
        // loads, or once it is applied, the button is disabled.
        buttonApply.setEnabled(offer != null && !applied);
    }

    /**
     * Logged out: login first, then back here. Without a candidate the profile is incomplete.
     */
    private void apply() {
        if (!LoginService.isLogged()) {
            ((BaseActivity) getActivity()).startLoginActivityAndReturnOnASuccessfullyLogin();
            return;
        }
        // Being logged in does not guarantee a candidate id; an empty one is reported as
        // CANDIDATE_PENDING and no request is sent.
        String candidateId = App.settingsService.getCandidateId();
        if (ValidationParams.isEmptyString(candidateId)) {
            getErrorManager().parseErrorStatus(ApiErrorApplyJobOffer.CANDIDATE_PENDING);
            return;
        }
        if (getActivity() instanceof OfferDetailListener) {
            ((OfferDetailListener) getActivity()).onApplying();
        }
        // The button is disabled before the request so a second tap cannot post a second
        // application; after a failure, renderApplied enables it again if the offer is still not
        // applied.
        progress.setVisibility(View.VISIBLE);
        buttonApply.setEnabled(false);
        add(new ApplyToOfferUseCase().applyToOffer(App.restClient, candidateId, offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onApplied, this::onApplyError));
    }

    private void onApplied(String applicationId) {
        progress.setVisibility(View.GONE);
        renderApplied();
        if (getActivity() instanceof OfferDetailListener) {
            ((OfferDetailListener) getActivity()).onApplied();
        }
        Intent intent = new Intent(getActivity(), JobAppliedActivity.class);
        intent.putExtra("extra_intent_job_offer_id", offerId);
        intent.putExtra("extra_intent_job_offer_title", offer.title);
        intent.putExtra("extra_intent_job_application_id", applicationId);
        intent.putParcelableArrayListExtra("extra_intent_related_offers", relatedOffers);
        // The result comes back to onActivityResult under REQUEST_JOB_APPLIED, which re-reads the
        // applied state.
        startActivityForResult(intent, REQUEST_JOB_APPLIED);
    }

    /**
     * The refusal's text names the error, as ApiErrorApplyJobOffer reads it.
     */
    private void onApplyError(Throwable error) {
        progress.setVisibility(View.GONE);
        renderApplied();
        // body removes the quotes from the error body before ApiErrorApplyJobOffer maps it;
        // without a readable body, null is passed.
        getErrorManager().parseErrorStatus(ApiErrorApplyJobOffer.fromErrorMessage(body(error)));
    }

    private ApplyErrorManager getErrorManager() {
        // A new manager is built for each use so it carries the current title and related offers;
        // before the offer loads, the title is empty.
        return new ApplyErrorManager(getActivity(), offerId, offer == null ? "" : offer.title, relatedOffers);
    }

    public void sendAnalyticsEvent() {
        App.firebaseAnalytics.logEvent("view_item", null);
    }

    /**
     * A new offer, once opened, no longer shows as new; opened before it loads, once it loads.
     */
    public void sendCollectorEvent() {
        // Example: the call from onViewCreated, with offer null, only sets the flag. The call from
        // showOffer clears the flag and saves the offer if it is new and not yet in SeenOffers, so
        // each offer is saved at most once.
        collectorPending = offer == null;
        if (offer != null && offer.isNewJob && !SeenOffers.exists(offer.id)) {
            SeenOffers.save(offer.id, offer.publicationDate);
        }
    }

    public void obtainRelatedOffers() {
        add(App.restClient.getApiService().getRelatedOffers(offerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setRelatedOffers, error -> relatedOffers.clear()));
    }

    private void setRelatedOffers(List<JobOffer> offers) {
        // Copies into an ArrayList, which is the type putParcelableArrayListExtra takes.
        relatedOffers = new ArrayList<>(offers);
    }

    public void obtainAds(AdLoadedData adLoadedData) {
        // Stored, then passed to the host; OfferDetailActivity forwards it to its pager adapter.
        this.adLoadedData = adLoadedData;
        if (getActivity() instanceof OfferDetailListener) {
            ((OfferDetailListener) getActivity()).onAdLoadedData(adLoadedData);
        }
    }

    /**
     * After the killer questions or the applied screen the applied state may have changed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getView() is checked because a result can arrive while the view is gone, and
        // renderApplied reads views.
        if ((requestCode == REQUEST_KILLER_QUESTIONS || requestCode == REQUEST_JOB_APPLIED) && getView() != null) {
            renderApplied();
        }
    }

    private void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Returns the HTTP status of a RetrofitError that carries a response, and 0 otherwise.
     * Example: a 404 response gives 404; an IOException, or a RetrofitError with no response,
     * gives 0.
     */
    static int status(Throwable error) {
        return error instanceof RetrofitError && ((RetrofitError) error).getResponse() != null
                ? ((RetrofitError) error).getResponse().getStatus() : 0;
    }

    /**
     * The error body without its quotes, or null.
     */
    public static String body(Throwable error) {
        if (error instanceof RetrofitError && ((RetrofitError) error).getResponse() != null
                && ((RetrofitError) error).getResponse().getBody() instanceof TypedByteArray) {
            // Decodes the bytes with the platform default charset and drops every double quote, so
            // a body of "ABC" with quotes becomes ABC. Only TypedByteArray bodies are read; any
            // other body gives null.
            return new String(((TypedByteArray) ((RetrofitError) error).getResponse().getBody()).getBytes()).replace("\"", "");
        }
        return null;
    }
}
