/*
 * Saves an education record from a form, leaving the request itself to subclasses. injectView
 * gives the activity to the form validator service and the validator. onLoadedViews then builds
 * the dates-period model on the start and end date fields and hands it to the validator, so save
 * works only after both have run. save clears old field errors, copies the form into the shared
 * education object and validates it. Only a valid form shows the loading dialog and calls
 * doSaveAction, and the ReplaceEducationEvent handler closes that dialog.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IReplaceEducationActivity;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.formValidator.ReplaceEducationValidator;
import com.valvitor.syvitro.app.presentationmodels.items.DatesPeriodPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.items.IDatesPeriodPresentationModel;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.events.ReplaceEducationEvent;
import com.valvitor.syvitro.domain.services.candidate.education.CandidateServiceReplaceEducation;
import com.valvitor.syvitro.domain.services.candidate.education.ICandidateServiceReplaceEducation;
import com.valvitor.syvitro.domain.services.requestParameters.IRequestParameters;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceEducationRequestParameters;

/**
 * The education form: reads it into the education, validates it (ReplaceEducationValidator) and
 * hands a valid one to doSaveAction; the save result arrives as ReplaceEducationEvent.
 */
public abstract class ReplaceEducationPresentationModel extends BaseCVRegistrationPresentationModel
        implements IReplaceEducationPresentationModel {

    protected final ICustomDialogService customDialogService;
    protected final ICandidateServiceReplaceEducation candidateServiceReplaceEducation = new CandidateServiceReplaceEducation();
    protected final IFormValidatorService formValidatorService = new FormValidatorService();
    private final ReplaceEducationValidator validator = new ReplaceEducationValidator();
    /**
     * Set by initializeRequestParameters and null until a subclass calls it.
     */
    protected IRequestParameters requestParameters;
    /**
     * One object reused across saves; readForm overwrites its fields each time, so it holds the
     * last form read.
     */
    protected Education education = new Education();
    protected IDatesPeriodPresentationModel datesPeriodPresentationModel;

    public ReplaceEducationPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        // Both need the activity before any validation, and the view first becomes known here.
        formValidatorService.setBaseActivity(view);
        validator.setBaseActivity(view);
        validator.setFormValidatorService(formValidatorService);
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        // save depends on this having run, because readForm takes both dates from this model.
        datesPeriodPresentationModel = new DatesPeriodPresentationModel(view, R.id.frm_starting_date, R.id.frm_ending_date);
        validator.setDatesPeriodPresentationModel(datesPeriodPresentationModel);
        ((IReplaceEducationActivity) view).setPageTitle(getPageTitle());
    }

    /**
     * Gives the specialization input its suggestions.
     */
    protected void setSuggestAdapters() {
        ((IReplaceEducationActivity) view).setSpecializationSuggestions(
                view.getResources().getStringArray(R.array.specializations));
    }

    @Override
    public void save() {
        // Clears errors left by an earlier attempt, so only the current failures show.
        formValidatorService.removeEditTextErrors();
        readForm();
        validator.setEducation(education);
        if (validator.isValid()) {
            // An invalid form shows no dialog and is not saved.
            customDialogService.showLoadingDialog();
            doSaveAction();
        }
    }

    private void readForm() {
        IReplaceEducationActivity form = (IReplaceEducationActivity) view;
        education.institution = form.getInstitution();
        education.studyLevel = toPair(form.getStudyLevel());
        education.studyStatus = toPair(form.getStudyStatus());
        // The specialization pair is built from a key and the free text of the suggestion input,
        // not through toPair.
        education.specialization = new KeyValuePair<>(form.getSpecializationKey(), form.getSpecialization());
        education.startedOn = datesPeriodPresentationModel.getStartedOn();
        education.endedOn = datesPeriodPresentationModel.getEndedOn();
    }

    private static KeyValuePair<String> toPair(ItemDictionary item) {
        // A missing selection becomes KeyValuePair.getEmptyKeyPair() instead of a pair built from
        // a null item.
        return item == null ? KeyValuePair.getEmptyKeyPair() : new KeyValuePair<>(item.getCode(), item.getName());
    }

    protected void initializeRequestParameters() {
        // The candidate and curriculum ids are read from settings at call time.
        requestParameters = new ReplaceEducationRequestParameters(App.settingsService.getCandidateId(),
                App.settingsService.getCurriculumId(), education);
    }

    public abstract void doSaveAction();

    public void onEvent(ReplaceEducationEvent event) {
        // Dismissed for every ReplaceEducationEvent without looking at its content, whatever the
        // save's outcome.
        customDialogService.dismissLoadingDialog();
    }
}
