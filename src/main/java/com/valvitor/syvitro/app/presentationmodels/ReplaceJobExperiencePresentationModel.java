/*
 * Turns the job experience form into the shared jobExperience field and checks it; a valid entry
 * shows the loading dialog and goes to the subclass's doSaveAction. injectView must run before
 * save, because the validator marks errors through the activity it is given there. onLoadedViews
 * must run before any read or load, because it creates the dates model that reads and shows both
 * dates. loadJobExperienceCorrectly replaces the entity, readForm overwrites its fields from the
 * inputs, and initializeRequestParameters wraps it with the stored candidate and curriculum ids.
 * Both result events only dismiss the loading dialog at this level.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IReplaceJobExperienceActivity;
import com.valvitor.syvitro.app.presentationmodels.items.DatesPeriodPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.items.IDatesPeriodPresentationModel;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.IDateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.events.GetJobExperienceEvent;
import com.valvitor.syvitro.domain.events.ReplaceJobExperienceEvent;
import com.valvitor.syvitro.domain.services.candidate.jobExperience.CandidateServiceReplaceJobExperience;
import com.valvitor.syvitro.domain.services.candidate.jobExperience.ICandidateServiceReplaceJobExperience;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceJobExperienceRequestParameters;

/**
 * The job experience form: reads it into the job experience, checks it (position, company, dates;
 * no ending date for a current job) and hands a valid one to doSaveAction. Load and save results
 * arrive as GetJobExperienceEvent and ReplaceJobExperienceEvent.
 */
public abstract class ReplaceJobExperiencePresentationModel extends BaseCVRegistrationPresentationModel
        implements IReplaceJobExperiencePresentationModel {

    /**
     * Built from the constructor's context. save shows its loading dialog, and each result hook
     * dismisses it.
     */
    protected final ICustomDialogService customDialogService;
    protected final ICandidateServiceReplaceJobExperience candidateServiceReplaceJobExperience = new CandidateServiceReplaceJobExperience();
    /**
     * Has no activity until injectView passes one, so removeErrorMessages and isValid depend on
     * injectView having run.
     */
    protected final IFormValidatorService formValidatorService = new FormValidatorService();
    private final IDateUtils dateUtils = new DateUtils();
    /**
     * Null until a subclass calls initializeRequestParameters.
     */
    protected IRequestParameters requestParameters;
    /**
     * Starts as an empty entity so a new entry can be read into it; loadJobExperienceCorrectly
     * replaces it with the loaded one.
     */
    protected JobExperience jobExperience = new JobExperience();
    /**
     * Null until onLoadedViews; readForm, isValid and loadJobExperienceCorrectly all use it.
     */
    protected IDatesPeriodPresentationModel datesPeriodPresentationModel;

    public ReplaceJobExperiencePresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        // Lets the validator reach the activity whose inputs it marks and clears.
        formValidatorService.setBaseActivity(view);
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        // Created here because it looks up the two date inputs by id, which needs the loaded
        // views.
        datesPeriodPresentationModel = new DatesPeriodPresentationModel(view, R.id.frm_starting_date, R.id.frm_ending_date);
        ((IReplaceJobExperienceActivity) view).setPageTitle(getPageTitle());
    }

    /**
     * Gives the position input its suggestions.
     */
    protected void setSuggestAdapters() {
        ((IReplaceJobExperienceActivity) view).setPositionSuggestions(
                view.getResources().getStringArray(R.array.job_positions));
    }

    @Override
    public void removeErrorMessages() {
        formValidatorService.removeEditTextErrors();
    }

    @Override
    public void save() {
        // Clears errors from an earlier attempt first, so only this attempt's failures stay shown.
        removeErrorMessages();
        readForm();
        if (isValid()) {
            // Shown only for a valid form; it stays up until a result hook dismisses it.
            customDialogService.showLoadingDialog();
            doSaveAction();
        }
    }

    private void readForm() {
        IReplaceJobExperienceActivity form = (IReplaceJobExperienceActivity) view;
        String position = form.getJobPosition();
        // The stored key survives only if the text is unchanged. For example, loaded (12, "Cook")
        // with "Cook" still typed keeps key 12, while "Chef" gives (0, "Chef"). A new entry, with
        // no position yet, always gets key 0.
        boolean samePosition = jobExperience.position != null && position.equals(jobExperience.position.getValue());
        jobExperience.position = new KeyValuePair<>(samePosition ? jobExperience.position.getKey() : 0, position);
        jobExperience.companyName = form.getCompanyName();
        jobExperience.description = form.getDescription();
        jobExperience.isCurrentJob = form.isCurrentJob();
        jobExperience.startedOn = datesPeriodPresentationModel.getStartedOn();
        // A current job has no ending date, so a date picked before the box was ticked is dropped
        // here.
        jobExperience.endedOn = jobExperience.isCurrentJob ? null : datesPeriodPresentationModel.getEndedOn();
    }

    /**
     * Runs every check, so all the errors show together.
     */
    private boolean isValid() {
        boolean valid = true;
        // readForm has just built position, so only its text needs checking.
        if (ValidationParams.isEmptyString(jobExperience.position.getValue())) {
            valid = false;
            formValidatorService.setErrorMessage(R.id.form_job_position, view.getString(R.string.error_message_job_experience_empty_position));
        }
        // Every check runs even after a failure, so the form shows each error at once.
        if (ValidationParams.isEmptyString(jobExperience.companyName)) {
            valid = false;
            formValidatorService.setErrorMessage(R.id.form_company, view.getString(R.string.error_message_job_experience_empty_company));
        }
        if (!dateUtils.isCorrect(jobExperience.startedOn)) {
            valid = false;
            datesPeriodPresentationModel.throwStartingDateErrorMessage(view.getString(R.string.error_message_job_experience_bad_starting_date));
        }
        // Skipped for a current job, matching the null ending date that readForm stores for it.
        if (!jobExperience.isCurrentJob && !dateUtils.isCorrect(jobExperience.endedOn)) {
            valid = false;
            datesPeriodPresentationModel.throwEndingDateErrorMessage(view.getString(R.string.error_message_job_experience_bad_ending_date));
        }
        return valid;
    }

    protected void initializeRequestParameters() {
        // Reads the candidate and curriculum ids at call time. It also takes the jobExperience
        // object the field holds at that moment.
        requestParameters = new ReplaceJobExperienceRequestParameters(App.settingsService.getCandidateId(),
                App.settingsService.getCurriculumId(), jobExperience);
    }

    /**
     * Subclasses send the request here; its answer comes back as a ReplaceJobExperienceEvent.
     */
    public abstract void doSaveAction();

    /**
     * Forwards to an overridable hook, so subclasses change the handling without touching the
     * event method.
     */
    public void onEvent(GetJobExperienceEvent event) {
        onJobExperienceLoaded(event);
    }

    public void onEvent(ReplaceJobExperienceEvent event) {
        onJobExperienceReplaced(event);
    }

    /**
     * The base hook only dismisses the dialog. An override that skips super has to dismiss it
     * itself.
     */
    public void onJobExperienceLoaded(GetJobExperienceEvent event) {
        customDialogService.dismissLoadingDialog();
    }

    /**
     * Same rule as the load hook: an override must still dismiss the loading dialog.
     */
    public void onJobExperienceReplaced(ReplaceJobExperienceEvent event) {
        customDialogService.dismissLoadingDialog();
    }

    /**
     * Keeps the loaded job experience and shows it in the form.
     */
    protected void loadJobExperienceCorrectly(GetJobExperienceEvent event) {
        // The loaded entity becomes the one readForm edits, so its position key is kept if the
        // text is not changed.
        jobExperience = event.getEntity();
        // Uses the dates model setters, so the inputs show the loaded dates and any old date
        // errors are cleared.
        datesPeriodPresentationModel.setStartedOn(jobExperience.startedOn);
        datesPeriodPresentationModel.setEndedOn(jobExperience.endedOn);
        setSuggestAdapters();
        ((IReplaceJobExperienceActivity) view).update(jobExperience);
    }
}
