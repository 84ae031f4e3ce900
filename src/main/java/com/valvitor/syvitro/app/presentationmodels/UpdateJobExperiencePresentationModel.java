/*
 * Drives the screen that edits an existing job experience. It follows the same steps as the
 * education editor: a login and candidate check after the views load, then a fetch by the job
 * experience id from the intent extras plus the candidate and curriculum ids from settings. The
 * form is filled when onJobExperienceLoaded receives the result. Saving reuses the parent's
 * replace request with the loaded entry's id. The outcome handler records a tracking event and
 * either returns to the curriculum editor or shows an error.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.GetJobExperienceEvent;
import com.valvitor.syvitro.domain.events.ReplaceJobExperienceEvent;
import com.valvitor.syvitro.domain.services.candidate.jobExperience.CandidateServiceGetJobExperience;
import com.valvitor.syvitro.domain.services.candidate.jobExperience.ICandidateServiceGetJobExperience;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceJobExperienceRequestParameters;

public class UpdateJobExperiencePresentationModel extends ReplaceJobExperiencePresentationModel implements IUpdateJobExperiencePresentationModel{

    private final ICandidateServiceGetJobExperience candidateServiceGetJobExperience = new CandidateServiceGetJobExperience();
    private final IActivityStarterService activityStarterService = new ActivityStarterService();

    public UpdateJobExperiencePresentationModel(Context context) {
        super(context);
    }

    @Override
    public String getPageTitle() {
        return view.getString(R.string.title_edit_new_job_experience);
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        // Without a logged-in user and a candidate id the screen closes rather than trying to
        // load.
        if(isLogged() && hasCandidateId())
            loadEntity();
        else
            view.finish();
    }

    private void loadEntity(){
        // If any id is missing, nothing is requested and no loading dialog is shown.
        if(isEntityIdValid()){
            customDialogService.showLoadingDialog();
            IIntentExtrasService intentExtrasService = view.getIntentExtrasService();
            String jobExperienceId = intentExtrasService.getJobExperienceId();
            String candidateId = App.settingsService.getCandidateId();
            String curriculumId = App.settingsService.getCurriculumId();
            // The answer comes back asynchronously through onJobExperienceLoaded, which dismisses
            // the loading dialog.
            candidateServiceGetJobExperience.call(candidateId, curriculumId, jobExperienceId);
        }
    }

    private boolean isEntityIdValid() {
        IIntentExtrasService intentExtrasService = view.getIntentExtrasService();
        // Null-checking the extras service first lets the short-circuiting && skip
        // getJobExperienceId when there are no extras.
        return  intentExtrasService != null && !ValidationParams.isEmptyString(intentExtrasService.getJobExperienceId()) &&
                !ValidationParams.isEmptyString(App.settingsService.getCandidateId()) &&
                !ValidationParams.isEmptyString(App.settingsService.getCurriculumId());
    }

    @Override
    public void onJobExperienceLoaded(GetJobExperienceEvent event) {
        // Dismissed before branching so the dialog never stays open; a null event counts as a
        // failure.
        customDialogService.dismissLoadingDialog();
        if(event != null && event.isCorrect())
            loadJobExperienceCorrectly(event);
        else
            loadJobExperienceError();
    }

    private void loadJobExperienceError() {
        customDialogService.showErrorDialog(view.getString(R.string.error_message_getting_job_experience));
    }

    @Override
    public void doSaveAction() {
        // requestParameters is rebuilt on each save, so edits made since the last attempt are
        // included.
        initializeRequestParameters();
        candidateServiceReplaceJobExperience.call(requestParameters);
    }

    @Override
    protected void initializeRequestParameters() {
        // super must run first so the form fields are set before the jobExperience id, read from
        // the inherited field, is attached.
        super.initializeRequestParameters();
        ((ReplaceJobExperienceRequestParameters) requestParameters).withId(this.jobExperience.id);
    }

    @Override
    public void onJobExperienceReplaced(ReplaceJobExperienceEvent event) {
        // The parent handler runs first, then the outcome decides between navigation and an error.
        super.onJobExperienceReplaced(event);
        if(event != null && event.isCorrect())
            jobExperienceUpdatedCorrectly();
        else
            jobExperienceUpdatedBadly();
    }

    private void jobExperienceUpdatedCorrectly() {
        sendEventTrack(TrackingEventData.UpdateJobExperienceCorrectly);
        // Opening the curriculum editor and finishing this screen keeps the edit form off the back
        // stack.
        activityStarterService.start(view.getApplicationContext(), EditCurriculumActivity.class);
        view.finish();
    }

    private void jobExperienceUpdatedBadly() {
        // On failure the form and its values remain on screen, so another save can be attempted.
        sendEventTrack(TrackingEventData.UpdateJobExperienceBadly);
        customDialogService.showErrorDialog(view.getString(R.string.error_message_updating_job_experience));
    }
}
