/*
 * Drives the detail page of one job offer: it asks for an offer's details, accepts the loaded
 * offer, and fills and shows or hides the fragment's views from it. setJobOffer must come first,
 * because getJobOfferDetailFromApi reads expectedJobOffer's id. The loaded offer arrives through
 * onEvent(JobOfferLoadedEvent) and is taken only while no offer is held and its id matches.
 * onResume then runs renderView, which sets view visibility, the apply button and every text.
 * setVisible and setInvisible track whether the page is on screen, which controls the loading
 * dialog, the empty-or-full view check and sharing. Apply results arrive as events and act only
 * when their offer id matches the current offer.
 */
package com.valvitor.syvitro.app.offer.presentationModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.widget.Button;

import com.syvitro.library.crosscutting.utils.StringUtils;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.KillerQuestionsActivity;
import com.valvitor.syvitro.app.fragments.IDetailFragment;
import com.valvitor.syvitro.app.jobApplication.services.IJobApplicationService;
import com.valvitor.syvitro.app.jobApplication.services.JobApplicationService;
import com.valvitor.syvitro.app.offer.events.ShareButtonMenuEvent;
import com.valvitor.syvitro.app.offer.propertyBuilder.IOfferPropertyBuilder;
import com.valvitor.syvitro.app.offer.propertyBuilder.OfferPropertyBuilder;
import com.valvitor.syvitro.app.search.entitiesORM.SeenOffers;
import com.valvitor.syvitro.app.services.HtmlService;
import com.valvitor.syvitro.app.services.IHtml;
import com.valvitor.syvitro.app.utils.DateParser;
import com.valvitor.syvitro.app.utils.IDateParser;
import com.valvitor.syvitro.app.utils.Utils;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.IDateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.events.JobOfferAppliedEvent;
import com.valvitor.syvitro.domain.events.JobOfferApplyErrorEvent;
import com.valvitor.syvitro.domain.events.JobOfferLoadedEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * jobOfferService, context, customDialogService, activityStarterService, eventBus, log and
 * jobOffer are not declared here and come from the superclass chain.
 */
public abstract class BaseJobDetailPresentationModel extends JobOfferApplicablePresentationModel implements IJobDetailPresentationModel {
    protected final IDetailFragment fragment;
    protected final IJobApplicationService jobApplicationService;
    protected final IDateParser dateParser;
    protected final IDateUtils dateUtils;
    protected IOfferPropertyBuilder offerPropertyBuilder;
    /**
     * Recomputed on every renderView from jobApplicationService. It enables or disables the apply
     * button and picks between the already-applied box and the be-first box.
     */
    protected boolean isJobOfferApplied;
    /**
     * Set true when a server offer is accepted or when the empty view is shown. From then on,
     * setVisible runs checkEmptyView instead of showing the loading dialog.
     */
    protected boolean isJobOfferLoaded;
    /**
     * One-shot guard, so checkEmptyView calls setFullView at most once for this instance.
     */
    private boolean isViewed = false;
    /**
     * The offer this page was opened for. Only its id is read: to request details and to match the
     * loaded event.
     */
    JobOffer expectedJobOffer;
    /**
     * True between setVisible and setInvisible. It gates the dialog dismissal and empty-view check
     * in onResume, and whether a share request is handled.
     */
    protected boolean isVisible;
    private static final String TAG = BaseJobDetailPresentationModel.class.getSimpleName();
    IHtml html;
    /**
     * Latch set by setEmptyView. Once set, checkEmptyView does nothing, and nothing in this class
     * clears it.
     */
    private boolean stop = false;

    public BaseJobDetailPresentationModel(Context context, IDetailFragment fragment) {
        super(context);
        this.fragment = fragment;
        this.html = new HtmlService();
        this.dateParser = new DateParser(context);
        this.offerPropertyBuilder = new OfferPropertyBuilder(context);
        this.jobApplicationService = new JobApplicationService();
        this.dateUtils = new DateUtils();
        // Starts with a fresh JobOffer rather than null. onEvent only accepts a loaded offer while
        // isJobOfferEmpty holds.
        this.jobOffer = new JobOffer();
        this.isJobOfferLoaded = false;
        this.isVisible = false;
    }

    public Activity getActivity(){
        // Throws ClassCastException if the IDetailFragment given to the constructor is not a
        // support Fragment.
        return ((Fragment) fragment).getActivity();
    }

    @Override
    public void getJobOfferDetailFromApi() {
        // Throws NullPointerException if setJobOffer has not been called. Nothing comes back here;
        // a loaded offer is picked up in onEvent(JobOfferLoadedEvent).
        jobOfferService.getJobOfferDetailFromApi(expectedJobOffer.id);
    }

    public void renderView() {
        // Read again on each render, so the applied state reflects the service at that moment.
        isJobOfferApplied = jobApplicationService.isJobOfferIdApplied(jobOffer.id);
        fragment.setViewVisibility(R.id.title, this.hasTitle());
        fragment.setViewVisibility(R.id.company_location, !ValidationParams.isEmptyString(getCompanyAndLocation()));
        fragment.setViewVisibility(R.id.company, this.hasCompany());
        fragment.setViewVisibility(R.id.location, this.hasLocation());
        fragment.setViewVisibility(R.id.relative_publication_header, !ValidationParams.isEmptyString(getUpdateDate()));
        fragment.setViewVisibility(R.id.detail_content_box, hasSomeDescription());
        fragment.setViewVisibility(R.id.detail_list_startingDate, hasStartingDate());
        fragment.setViewVisibility(R.id.detail_list_vacancies, hasVacancy());
        fragment.setViewVisibility(R.id.detail_list_contrato, hasContractType());
        fragment.setViewVisibility(R.id.salary, !ValidationParams.isEmptyString(getSalary()));
        fragment.setViewVisibility(R.id.detail_content_requeriments, hasSomeRequirements());
        fragment.setViewVisibility(R.id.detail_list_education, isMinEducationalLevelRequired());
        fragment.setViewVisibility(R.id.detail_list_yearsOfExperience, hasYearsOfExperience());
        fragment.setViewVisibility(R.id.detail_list_languages, isLanguagesRequired());
        fragment.setViewVisibility(R.id.detail_list_travel, isTravelAvailabilityRequired());
        fragment.setViewVisibility(R.id.detail_list_residence, isChangeOfResidenceRequired()) ;
        fragment.setViewVisibility(R.id.detail_email, hasEmail());
        // The button area uses the same content test as checkEmptyView: an offer with neither
        // description nor requirements hides it.
        fragment.setViewVisibility(R.id.layout_button, hasSomeDescription() || hasSomeRequirements());
        fragment.setViewVisibility(R.id.already_applied_layout, isJobOfferApplied );
        // Shown only when the builder reports the box and the offer is not applied, so it never
        // shows alongside an applied offer.
        fragment.setViewVisibility(R.id.total_applied_layout,
                offerPropertyBuilder.hasBoxBeFirstToApply() && !isJobOfferApplied);
        // The builder is handed the view here, but only offers accepted through
        // setJobOfferLoadedFromServer were given to it via setViewModel.
        offerPropertyBuilder.buildAlreadyApplied(fragment.getView());

        renderApplyButton();
        this.refreshContent();
    }

    private void renderApplyButton(){
        // Both checks skip the button when there is no fragment or its view is not created.
        if(fragment != null){
            if(fragment.getView() != null){
                Button buttonApply = (Button)fragment.getView().findViewById(R.id.button_apply);
                buttonApply.setEnabled(!isJobOfferApplied);
            }
        }
    }

    public boolean isCurrentJobOfferId(String jobOfferId) {
        // The empty check runs first, so equals is never called on a null id. A null argument
        // simply yields false.
        return !this.isJobOfferEmpty() && this.jobOffer.id.equals(jobOfferId);
    }

    public void onEvent(JobOfferLoadedEvent jobOfferLoadedEvent) {
        JobOffer tempJobOffer = jobOfferLoadedEvent.getJobOffer();

        // Only the first matching offer is taken: once jobOffer has an id, later loads are
        // ignored, and so are loads carrying another id.
        if (this.isJobOfferEmpty() && this.isTheExpectedJobOffer(tempJobOffer)) {
            this.setJobOfferLoadedFromServer(tempJobOffer);
            // Marked loaded before onResume, so a later setVisible checks the view instead of
            // showing the loading dialog.
            this.isJobOfferLoaded = true;
            this.onResume();
        }
    }

    private void setJobOfferLoadedFromServer(JobOffer jobOffer) {
        if (jobOffer != null) {
            this.jobOffer = jobOffer;
            // The builder must get the new offer before buildDescriptionSeeMore and before
            // renderView's getters read from it.
            this.offerPropertyBuilder.setViewModel(this.jobOffer);
            this.offerPropertyBuilder.buildDescriptionSeeMore(fragment);
        }
    }

    public void onResume() {
        super.onResume();

        // Nothing is rendered until an offer with an id is held. If the page became visible before
        // loading, the spinner shown by setVisible is dismissed here.
        if (!this.isJobOfferEmpty()) {
            renderView();

            if (isVisible) {
                dismissLoadingDialog();
                checkEmptyView();
            }
        }
    }

    public void setJobOffer(JobOffer expectedJobOffer) {
        this.expectedJobOffer = expectedJobOffer;
    }

    public void setVisible() {
        // Example: the page comes on screen before its offer arrives, so a spinner shows. When the
        // load event comes, onResume sees isVisible and dismisses it.
        if (!this.isJobOfferLoaded()){
            this.showLoadingDialog();
        }else {
            this.checkEmptyView();
        }

        // Set after the branch, so onResume only starts dismissing dialogs from here on.
        this.isVisible = true;
    }

    @Override
    protected void showLoadingDialog(){
        // While an error dialog is up, the empty view replaces the spinner. setEmptyView also
        // marks the page loaded, so later setVisible calls do not spin.
        if(!customDialogService.isErrorDialogOnScreen()){
            customDialogService.showLoadingDialog();
        }else{
            this.setEmptyView();
        }
    }

    private void checkEmptyView(){
        // Example: an offer with no description, zero vacancies, no contract type and no
        // requirements gets the empty view and sets stop. Any other offer records a seen offer
        // once.
        if(stop == false) {
            if (!this.hasSomeDescription() && !this.hasSomeRequirements()) {
                this.setEmptyView();
            } else if (isViewed == false) {
                isViewed = true;
                this.setFullView(this.jobOffer.id);
            }
        }
    }

    protected void setEmptyView(){
        this.stop = true;
        fragment.setEmptyView();
        // Counts as loaded even with no offer, which keeps setVisible from showing the spinner
        // again.
        this.isJobOfferLoaded = true;
        this.refreshContent();
    }

    private void refreshContent(){
        // Texts are written whether or not their views are visible. Hidden views still receive
        // empty values.
        fragment.setText(R.id.title, this.getTitle());
        fragment.setText(R.id.company_location, this.getCompanyAndLocation());
        fragment.setText(R.id.last_date_of_update, this.getUpdateDate());
        fragment.setText(R.id.company_text_view, this.getCompany());
        fragment.setText(R.id.location_text_view, this.getLocation());
        fragment.setText(R.id.description, this.getDescription());
        fragment.setText(R.id.startingDate, this.getStartingDate());
        fragment.setText(R.id.vacancyCount, this.getVacancyCount());
        fragment.setText(R.id.SalaryContent, this.getSalary());
        fragment.setText(R.id.ContractTypeContent, this.getContractType());
        fragment.setText(R.id.minEducationLevelContent, this.getMinEducationLevel());
        fragment.setText(R.id.yearsOfExperienceContent, this.getYearsOfExperience());
        fragment.setText(R.id.languagesContent, this.getLanguages());
        fragment.setText(R.id.EmailEmpresaValue, this.getEmail());
        fragment.setText(R.id.total_applied_text, this.getBeOneOfFirsts());
    }

    protected void setFullView(String jobId) {
        try {
            // Only new jobs not yet stored are saved, together with their publication date.
            // Exceptions from the lookup or save are logged, so the page still renders.
            if (this.jobOffer.id.equals(jobId) && this.jobOffer.isNewJob && !SeenOffers.exists(jobId)) {
                SeenOffers.save(jobId, this.jobOffer.publicationDate);
            }
        } catch (Exception ex) {
            log.e(TAG, "setFullView", ex);
        }
    }

    private boolean isJobOfferEmpty() {
        // Empty means a null offer, a null id or a zero-length id. An id of spaces counts as
        // present.
        return this.jobOffer == null || this.jobOffer.id == null || this.jobOffer.id.length() <= 0;
    }

    private boolean isTheExpectedJobOffer(JobOffer tempJobOffer) {
        // Null-safe on every step. A null tempJobOffer.id makes equals return false.
        return tempJobOffer != null && this.expectedJobOffer != null && this.expectedJobOffer.id != null && this.expectedJobOffer.id.length() > 0 && this.expectedJobOffer.id.equals(tempJobOffer.id);
    }

    public boolean isJobOfferLoaded() {
        return this.isJobOfferLoaded;
    }

    public void setInvisible() {
        // The dialog is dismissed only on a visible-to-invisible change, so repeated calls do
        // nothing.
        if (isVisible) {
            isVisible = false;
            this.dismissLoadingDialog();
        }
    }

    private String getTitle() {
        return StringUtils.capitalize(this.jobOffer.title);
    }

    private boolean hasTitle() {
        return !ValidationParams.isEmptyString(this.jobOffer.title);
    }

    private Spanned getDescription() {
        // Both branches go through fromHtml, so the view always receives a Spanned; an offer
        // without a description yields an empty one.
        return this.hasDescription() ? html.fromHtml(offerPropertyBuilder.buildDescription()) : html.fromHtml("");
    }

    private boolean hasDescription() {
        return this.jobOffer.description != null && this.jobOffer.description.length() > 0;
    }

    private String getCompanyAndLocation() {
        // Example: company "bakery" and location "lyon" give "bakery - lyon"; only a company gives
        // "bakery"; neither gives "", which hides company_location in renderView. The result then
        // goes through StringUtils.capitalize.
        String companyAndLocation = "";

        if (this.hasCompany()) {
            companyAndLocation = this.jobOffer.company;
        }

        if (this.hasCompany() && this.hasLocation()) {
            companyAndLocation = companyAndLocation + " - ";
        }

        if (this.hasLocation()) {
            companyAndLocation = companyAndLocation + this.jobOffer.location;
        }

        return StringUtils.capitalize(companyAndLocation);
    }

    private boolean hasCompany() {
        return !ValidationParams.isEmptyString(this.jobOffer.company);
    }

    private boolean hasLocation() {
        return !ValidationParams.isEmptyString(this.jobOffer.location);
    }

    public String getCompany() {
        return StringUtils.capitalize(this.jobOffer.company);
    }

    public String getLocation() {
        return StringUtils.capitalize(this.jobOffer.location);
    }

    private Spanned getContractType() {
        return offerPropertyBuilder.getContractType();
    }

    private boolean hasContractType() {
        return !ValidationParams.isEmptyString(this.jobOffer.contractType);
    }

    private Spanned getSalary() {
        return offerPropertyBuilder.getSalary();
    }

    private String getEmail() {
        // Stays "" when hasEmail is false, so detail_email gets no text and is hidden.
        String email = "";

        if (this.hasEmail()) {
            String userId = App.settingsService.getUserId();

            // Only logged-in users see the full e-mail address
            if (userId != null && userId.length() > 0) {
                email = this.jobOffer.email;
            } else {
                email = Utils.getInvisibleEmail(this.jobOffer.email);
            }
        }

        return email;
    }

    private Boolean hasEmail() {
        // Needs both a non-empty address and the offer's showEmail flag.
        return !ValidationParams.isEmptyString(this.jobOffer.email) && this.jobOffer.showEmail;
    }

    private Spanned getUpdateDate() {
        return offerPropertyBuilder.getUpdateDate();
    }

    private Spanned getBeOneOfFirsts(){
        return html.fromHtml(offerPropertyBuilder.buildBeFirstToApply());
    }

    /**
     * Needs a relative offerUrl, which is appended to the web host. The title line, with its
     * leading newline, is added only when a title exists. The event is tracked before the chooser
     * opens. Only the page on screen shares: the pages beside it are resumed too.
     */
    public void onEvent(final ShareButtonMenuEvent shareButtonMenuEvent) {
        if(isVisible && this.jobOffer != null && !ValidationParams.isEmptyString(this.jobOffer.offerUrl)) {
            String offerFullUrl = App.settingsService.getWebHttpHost() + jobOffer.offerUrl;
            String offerText = String.format(context.getString(R.string.share_job_offer_content),
                    ValidationParams.isEmptyString(jobOffer.title) ? "" : ("\n" + jobOffer.title), offerFullUrl);

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, offerText);
            // The HTML extra carries only the link, while the plain text carries the formatted
            // message with title and link.
            sendIntent.putExtra(Intent.EXTRA_HTML_TEXT, offerFullUrl);
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getString(R.string.share_job_offer_subject_when_emailing));

            sendEventTrack(TrackingEventData.ShareJobOffer);

            activityStarterService.start(context, Intent.createChooser(sendIntent, context.getString(R.string.share_job_offer_title_dialog)));
        }
    }

    private Spanned getStartingDate() {
        String startingDate = "";
        // Because hasStartingDate returns false, this returns an empty Spanned and dateParser is
        // not called.
        if (this.hasStartingDate()) {
            startingDate = String.format(this.context.getResources().getString(R.string.text_detail_starting_date),
                    this.dateParser.getFutureDateAsString(this.jobOffer.startingDate));
        }

        return html.fromHtml(startingDate);
    }

    private boolean hasStartingDate() {
        // The starting date is currently never shown
        return false;
    }

    private boolean isDateCorrect(Date date) {
        // Accepts only a non-null date whose year, in the default time zone, is after 2000. For
        // example, a date in 1970 gives false.
        return date != null && getYear(date) > 2000;
    }

    private static int getYear(Date date) {
        // A new Calendar in the default time zone and locale is made on each call.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.YEAR);
    }

    private Spanned getVacancyCount() {
        return offerPropertyBuilder.getVacancies();
    }

    private boolean hasVacancy() {
        // Zero or a negative count hides the vacancies row.
        return this.jobOffer.numVacancies > 0;
    }

    private Spanned getYearsOfExperience() {
        String yearsOfExperience = "";
        if (this.hasYearsOfExperience()) {
            // Example: 3 years is formatted into the resource string; 0 gives "" and the row is
            // hidden.
            yearsOfExperience = String.format(this.context.getResources().getString(R.string.text_detail_years_of_experience),
                    this.jobOffer.yearsOfExperience);
        }
        return  html.fromHtml(yearsOfExperience);
    }

    private boolean hasYearsOfExperience() {
        return this.jobOffer.yearsOfExperience > 0;
    }

    private Spanned getMinEducationLevel() {
        String minEducationLevel = "";

        if (this.isMinEducationalLevelRequired() == true) {
            minEducationLevel = String.format(this.context.getResources().getString(R.string.text_detail_min_education_level),
                    this.jobOffer.minEducationLevel);

        }

        return  html.fromHtml(minEducationLevel);
    }

    private Spanned getLanguages() {
        String languages = "";
        if (this.isLanguagesRequired() == true) {
            // This rewrites the offer's own field: "en;fr" becomes "en, fr". Later calls find no
            // ';' and leave it unchanged.
            this.jobOffer.languages = this.jobOffer.languages.replace(";", ", ");
            languages = String.format(this.context.getResources().getString(R.string.text_detail_languages),
                    this.jobOffer.languages);
        }

        return html.fromHtml(languages);
    }

    private String getIsTravelAvailabilityRequired() {
        // Returns the resource text when travel is required, and "" otherwise.
        String isTravelAvailabilityRequired = "";
        if (this.isTravelAvailabilityRequired() == true) {
            isTravelAvailabilityRequired = this.context.getResources().getString(R.string.text_detail_travel_availability_required);
        }
        return isTravelAvailabilityRequired;
    }

    protected boolean hasSomeDescription() {
        // Since hasStartingDate returns false, this means a description, a positive vacancy count
        // or a contract type.
        return this.hasDescription() || this.hasStartingDate() || this.hasVacancy() || this.hasContractType();
    }

    protected boolean hasSomeRequirements() {
        // Any one of the five requirement flags is enough. Together with hasSomeDescription, it
        // decides the empty view and the button area.
        return this.isChangeOfResidenceRequired() || this.isTravelAvailabilityRequired() || this.isYearsOfExperienceRequired() || this.isMinEducationalLevelRequired() || this.isLanguagesRequired();
    }

    protected boolean isChangeOfResidenceRequired() {
        return this.jobOffer.isChangeOfResidenceRequired;
    }

    protected boolean isTravelAvailabilityRequired() {
        return this.jobOffer.isTravelAvailabilityRequired;
    }

    private Boolean isYearsOfExperienceRequired() {
        return this.jobOffer.yearsOfExperience > 0;
    }

    private Boolean isMinEducationalLevelRequired() {
        return !ValidationParams.isEmptyString(this.jobOffer.minEducationLevel);
    }

    private Boolean isLanguagesRequired() {
        return !ValidationParams.isEmptyString(this.jobOffer.languages);
    }

    @Override
    protected void finalize() throws Throwable {
        // Unregisters from the event bus through destroy before the superclass finalizer runs.
        this.destroy();
        super.finalize();
    }

    public void destroy(){
        eventBus.unregister(this);
    }

    protected void doApplicationOnJobOffer(String candidateId) {
        // The applied and apply-error events handled below are matched against this same
        // jobOffer.id.
        this.jobOfferService.applyForAJobOffer(candidateId, this.jobOffer.id);
    }

    public void onEvent(JobOfferApplyErrorEvent errorEvent){
        // The dialog is dismissed for any offer's error event, but the error dialog shows only on
        // the page whose offer matches.
        dismissLoadingDialog();
        if(isCurrentJobOfferId(errorEvent.getJobOfferId())){
            showJobApplicationErrorDialog(errorEvent);
        }
    }

    public void onEvent(JobOfferAppliedEvent event){
        // As with errors, the dialog closes for any page, but onJobOfferApplied runs only for the
        // matching offer.
        dismissLoadingDialog();
        if(isCurrentJobOfferId(event.getJobOfferId())){
            onJobOfferApplied(event);
        }
    }

    /**
     * jobOffer.id is read when the callable runs, not when it is created. FLAG_ACTIVITY_NEW_TASK
     * is required because context need not be an Activity. The title and the related offers go
     * with it, as ApplyErrorManager hands them in the newer flow, for the applied screen; the
     * questions open without related offers when these cannot be loaded.
     */
    protected Callable getJobHasKillerQuestionsCallable(){
        return new Callable() {
            @Override
            public Object call() throws Exception {
                final Intent intent = new Intent(context, KillerQuestionsActivity.class);
                intent.putExtra("extra_intent_job_offer_id", jobOffer.id);
                intent.putExtra("extra_intent_job_offer_title", jobOffer.title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Related offers are fetched on the io scheduler and delivered on the main thread.
                // Any error becomes an empty list, so the questions screen still opens.
                App.restClient.getApiServiceWithoutErrorHandler().getRelatedOffers(jobOffer.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorReturn(error -> new ArrayList<>())
                        .subscribe(offers -> {
                            // Copying into a new ArrayList gives putExtra a Serializable list,
                            // whatever list type the API returned.
                            intent.putExtra("extra_intent_related_offers", new ArrayList<>(offers));
                            activityStarterService.start(context, intent);
                        });
                // Returns before the activity starts, since the start happens only in the
                // subscriber.
                return null;
            }
        };
    }
}
