/*
 * Runs the screen shown after a job application: it lists the candidate's curriculum files as
 * radio buttons, lets the user attach the chosen one, and may offer to create an alert from the
 * offer. onBound must run before onResumedActivity, because it finds the radio group and reads the
 * job offer and candidate ids that the resume request uses. Results come back through the onEvent
 * handlers: loaded data fills the list and may post the alert dialog, attach results either
 * navigate or show an error, and alert answers create or cancel the alert. Selection works because
 * each file's index in listCV equals its radio button id.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IJobOfferAppliedActivity;
import com.valvitor.syvitro.app.activities.JobOfferAppliedWithCurriculumActivity;
import com.valvitor.syvitro.app.alerts.services.AlertService;
import com.valvitor.syvitro.app.alerts.services.IAlertService;
import com.valvitor.syvitro.app.events.CreateAlertFromJobOfferEvent;
import com.valvitor.syvitro.app.events.ShowDialogEvent;
import com.valvitor.syvitro.app.layout.dialog.CreateAlertFromJobOfferDialog;
import com.valvitor.syvitro.app.layout.dialog.DialogManager;
import com.valvitor.syvitro.app.layout.dialog.ICreateAlertFromJobOfferDialog;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.CurriculumFile;
import com.valvitor.syvitro.domain.entities.JobOfferApplied;
import com.valvitor.syvitro.domain.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.domain.events.AlertCreatedEvent;
import com.valvitor.syvitro.domain.events.CurriculumAttachedToJobOfferCorrectlyEvent;
import com.valvitor.syvitro.domain.events.CurriculumAttachedToJobOfferFailedEvent;
import com.valvitor.syvitro.domain.events.DataOnJobOfferAppliedLoadedEvent;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.services.candidate.ICandidateService;
import com.valvitor.syvitro.domain.services.jobOffer.IJobOfferServiceAttachCurriculum;
import com.valvitor.syvitro.domain.services.jobOffer.JobOfferServiceAttachCurriculum;
import com.valvitor.syvitro.domain.services.parameters.AttachCurriculumToJobOfferParameters;

import java.util.ArrayList;
import java.util.List;

public class JobOfferAppliedPresentationModel extends BasePresentationModel
        implements IJobOfferAppliedPresentationModel, RadioGroup.OnCheckedChangeListener {

    /**
     * Holds the curriculum files in display order; position i corresponds to the radio button
     * whose id is i.
     */
    protected List<CurriculumFile> listCV;
    /**
     * Holds the file chosen in the radio group, or null when no valid button is checked;
     * sendCurriculum refuses to send while it is null.
     */
    protected CurriculumFile curriculumFileActive;
    private Integer checkedCv;
    private RadioGroup curriculumRadioGroup;
    private final ICustomDialogService customDialogService;
    private final IJobOfferServiceAttachCurriculum jobOfferService_attachCurriculum;
    private final ICandidateService candidateService = new CandidateService();
    private IActivityStarterService activityStarterService;
    private final ICreateAlertFromJobOfferDialog createAlertFromJobOfferDialog;
    private final IAlertService alertService;
    private String candidateId;
    private String jobOfferId;

    public JobOfferAppliedPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
        jobOfferService_attachCurriculum = new JobOfferServiceAttachCurriculum();
        activityStarterService = new ActivityStarterService();
        createAlertFromJobOfferDialog = new CreateAlertFromJobOfferDialog();
        alertService = new AlertService();
        // The dialog manager is what onClickBack consults to decide whether back should close the
        // alert dialog.
        setDialogManager(new DialogManager());
        checkedCv = -1;
        listCV = new ArrayList<>();
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        ((IJobOfferAppliedActivity) view).setTitle(getTitle());
    }

    @Override
    public void onBound() {
        // The group, job offer id and candidate id are captured once here and reused on every
        // resume.
        initializeRadioGroup();
        jobOfferId = (((IJobOfferAppliedActivity) view).getJobOfferId());
        candidateId = App.settingsService.getCandidateId();
    }

    @Override
    public void onResumedActivity() {
        // Without a candidate id no request is made, and the loading state is not shown.
        if (!ValidationParams.isEmptyString(candidateId)) {
            ((IJobOfferAppliedActivity) view).showLoadingCurriculumList();
            candidateService.AppliedSuccessfully(candidateId, jobOfferId);
        }
    }

    private boolean hasCurriculums(CurriculumFile[] curriculumList) {
        return (curriculumList != null) && (curriculumList.length > 0);
    }

    private void addRadioButtons(CurriculumFile[] curriculums, int rbId) {
        CurriculumFile curriculum = curriculums[rbId];
        RadioButton radioButtonElement = getRadioButtonElement(curriculum, rbId);
        if (radioButtonElement != null) {
            // The file must be in listCV before addView, because adding a checked button makes the
            // RadioGroup notify onCheckedChanged, which reads listCV at that id.
            listCV.add(rbId, curriculum);
            curriculumRadioGroup.addView(radioButtonElement);
        }
    }

    private RadioButton getRadioButtonElement(CurriculumFile curriculum, int rbIndex) {
        RadioButton radioButton = createRadioButton();
        if (radioButton != null) {
            radioButton.setText(curriculum.fileName);
            // The id equals the array index, e.g. the third file gets id 2, and checking it
            // selects listCV.get(2).
            radioButton.setId(rbIndex);
            radioButton.setTextColor(view.getResources().getColor(R.color.black));
            // The main curriculum starts checked, so it becomes curriculumFileActive as soon as it
            // is added to the group.
            radioButton.setChecked(curriculum.isMain);
        }
        return radioButton;
    }

    protected RadioButton createRadioButton() {
        // Inflated without a parent; addRadioButtons adds it to the group afterwards.
        return (RadioButton) view.getLayoutInflater().inflate(R.layout.custom_radio_button_curriculum_list, null);
    }

    @Override
    public String getTitle() {
        String title = ((IJobOfferAppliedActivity) view).getJobOfferTitle();
        // An empty job title yields an empty string; otherwise the title is placed into the
        // formatted resource text.
        return ValidationParams.isEmptyString(title) ? "" : String.format(view.getString(R.string.text_job_offer_applied_title), title);
    }

    private void initializeRadioGroup() {
        curriculumRadioGroup = (RadioGroup) view.findViewById(R.id.radio_group_cv);
        if (curriculumRadioGroup != null) {
            curriculumRadioGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id outside listCV's range resets the selection, including the -1 that clearCheck
        // reports.
        if (checkedId >= 0 && listCV.size() > checkedId) {
            curriculumFileActive = listCV.get(checkedId);
        } else
            curriculumFileActive = null;
    }

    @Override
    public void sendCurriculum() {
        if (curriculumFileActive == null)
            customDialogService.showErrorDialog(view.getString(R.string.message_send_curriculum_error_not_selected_curriculum));
        else {
            // Both attach-result handlers dismiss this loading dialog.
            customDialogService.showLoadingDialog();
            jobOfferService_attachCurriculum.call(getParameters());
        }
    }

    private AttachCurriculumToJobOfferParameters getParameters() {
        // Reads the candidate id from settings at send time, together with the selected file's id
        // and extension and the application id from the activity.
        return new AttachCurriculumToJobOfferParameters()
                .withCandidateId(App.settingsService.getCandidateId())
                .withCurriculumFileId(curriculumFileActive.id)
                .withFileExtensionId(curriculumFileActive.extensionId)
                .withJobApplicationId(((IJobOfferAppliedActivity) view).getJobApplicationId());
    }

    @Override
    public boolean onClickBack() {
        boolean onClickBack;
        // While the alert dialog is showing, back closes it, tracks the cancellation and reports
        // it to the alert service; it then returns false instead of delegating to the base back
        // handling.
        if (dialogManager.isDialogOnScreen()) {
            sendEventTrack(TrackingEventData.AlertFromJobApplyCancelledByBackButton);
            alertService.cancelledCreateAlertDialog();
            dialogManager.dismiss();
            onClickBack = false;
        } else
            onClickBack = super.onClickBack();
        return onClickBack;
    }

    public void onEvent(final DataOnJobOfferAppliedLoadedEvent event) {
        // A null or invalid event hides the curriculum options and shows a listing error.
        if (event != null && event.isValid()) {
            final JobOfferApplied result = event.getData();
            tryShowAlertCreation(result.canCreateAlert);
            loadCurriculumList(result.curriculumFiles);
        } else {
            ((IJobOfferAppliedActivity) view).hideCurriculumOptions();
            customDialogService.showErrorDialog(view.getString(R.string.message_job_offer_applied_error_when_listing_cv));
        }
    }

    //region AlertCreationFromJobOffer

    /**
     * Shows a dialog with the option to create an alert based on the job offer the candidate applied.
     * The dialog is only shown if the alert service allows it and the candidate can create an alert.
     *
     * @param canCreateAlert Boolean that indicates if the candidate can create an alert or not at the moment.
     */
    private void tryShowAlertCreation(boolean canCreateAlert) {
        // The non-short-circuit & calls canShowCreateAlertDialog even when canCreateAlert is
        // false; the dialog is posted only when both are true.
        if (alertService.canShowCreateAlertDialog() & canCreateAlert)
            eventBus.post(new ShowDialogEvent(createAlertFromJobOfferDialog));
    }

    private void loadCurriculumList(CurriculumFile[] curriculumList) {
        if (hasCurriculums(curriculumList)) {
            // Clearing restarts indexes at 0 so they match the new button ids; clearCheck runs
            // before removeAllViews so the listener resets the selection to null. A null or empty
            // list keeps the previous entries and only hides the options.
            listCV.clear();
            if (curriculumRadioGroup != null && curriculumRadioGroup.getChildCount() > 0) {
                curriculumRadioGroup.clearCheck();
                curriculumRadioGroup.removeAllViews();
            }
            for (int i = 0; i < curriculumList.length; i++) {
                addRadioButtons(curriculumList, i);
            }
            ((IJobOfferAppliedActivity) view).showCurriculumOptions();
        } else
            ((IJobOfferAppliedActivity) view).hideCurriculumOptions();
    }

    public void onEvent(CurriculumAttachedToJobOfferCorrectlyEvent event) {
        customDialogService.dismissLoadingDialog();
        activityStarterService.start(view.getApplicationContext(), JobOfferAppliedWithCurriculumActivity.class);
        // Finishing after opening the confirmation screen keeps this screen out of the back stack.
        view.finish();
    }

    public void onEvent(CurriculumAttachedToJobOfferFailedEvent event) {
        customDialogService.dismissLoadingDialog();
        customDialogService.showErrorDialog(view.getString(R.string.error_message_attaching_curriculum_to_job_offer));
    }

    /**
     * Receives the user response from the dialog recently created, tries to create the alert or notifies the task is cancelled.
     *
     * @param saveFilter Event with the user feedback, if false the user didn't tap on it or cancel the current task.
     */
    public void onEvent(CreateAlertFromJobOfferEvent saveFilter) {
        // A positive answer sends a creation request for this job offer; otherwise the
        // cancellation is reported to the alert service.
        if (saveFilter.createAlert)
            alertService.createFromJobOffer(getAlertCreationRequest());
        else
            alertService.cancelledCreateAlertDialog();
    }

    /**
     * Builds the alert creation request with the set of parameters required.
     */
    private AlertCreationRequestParameters getAlertCreationRequest() {
        AlertCreationRequestParameters alertCreationRequestParameters = new AlertCreationRequestParameters();
        alertCreationRequestParameters.userId = App.settingsService.getUserId();
        alertCreationRequestParameters.candidateId = App.settingsService.getCandidateId();
        // The contact name comes from a stored setting under this key, alongside the user and
        // candidate ids.
        alertCreationRequestParameters.userContactName = App.settingsService.getStoredParamString("com.valvitor.syvitro.SETTING_USER_CONTACT_NAME");
        alertCreationRequestParameters.jobOfferId = jobOfferId;
        return alertCreationRequestParameters;
    }

    /**
     * Determines if the alert was created successfully, or if it failed because it already exists or due to a server error.
     *
     * @param event Event that has the result of the alert creation.
     */
    public void onEvent(AlertCreatedEvent event) {
        // The non-retryable error text is the default and is replaced only on success, so "already
        // exists" and server failures show the same toast and differ only in what is tracked.
        String message = view.getString(R.string.error_creating_alert_cant_retry);
        if (event.isCreated()) {
            sendEventTrack(TrackingEventData.AlertFromJobApplyCreationCorrect);
            message = view.getString(R.string.message_alert_creation_successfully);
        } else if (event.alreadyExists())
            sendEventTrack(TrackingEventData.AlertFromJobApplyCreationErrorExistent);
        else
            sendEventTrack(TrackingEventData.AlertFromJobApplyCreationErrorServer);
        // The view is cast to Activity to serve as the toast's context.
        Toast.makeText((Activity) view, message, Toast.LENGTH_LONG).show();
    }
    //endregion
}
