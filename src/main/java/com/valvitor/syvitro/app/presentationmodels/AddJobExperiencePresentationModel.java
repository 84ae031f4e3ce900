/*
 * Drives the screen for adding a new job experience on top of the parent's replace-job-experience
 * flow. Loading the views also attaches suggestion adapters, and saving sends the initialized
 * request parameters through the parent's replace call. The replacement event is handled by the
 * parent first; then a valid result tracks success, opens the curriculum editor and closes this
 * screen. A null or incorrect result tracks failure and shows an error dialog.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.events.ReplaceJobExperienceEvent;

public class AddJobExperiencePresentationModel extends ReplaceJobExperiencePresentationModel implements IAddJobExperiencePresentationModel {

    private final IActivityStarterService activityStarterService;

    public AddJobExperiencePresentationModel(Context context) {
        super(context);
        activityStarterService = new ActivityStarterService();
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        setSuggestAdapters();
    }

    @Override
    public String getPageTitle() {
        return view.getString(R.string.title_add_new_job_experience);
    }

    @Override
    public void doSaveAction() {
        // Parameters are initialized right before the call, so the request carries what
        // initialization produced for this save.
        initializeRequestParameters();
        candidateServiceReplaceJobExperience.call(requestParameters);
    }

    @Override
    public void onJobExperienceReplaced(ReplaceJobExperienceEvent event) {
        super.onJobExperienceReplaced(event);
        // A null event counts as a failure, so the user always gets either navigation or an error
        // dialog.
        if (event != null && event.isCorrect())
            jobExperienceAddedCorrectly();
        else
            jobExperienceAddedBadly();
    }

    private void jobExperienceAddedCorrectly() {
        sendEventTrack(TrackingEventData.AddJobExperienceCorrectly);
        activityStarterService.start(view.getApplicationContext(), EditCurriculumActivity.class);
        // Closing this activity after starting the editor keeps the add form out of the back
        // stack.
        view.finish();
    }

    private void jobExperienceAddedBadly() {
        sendEventTrack(TrackingEventData.AddJobExperienceBadly);
        customDialogService.showErrorDialog(view.getString(R.string.error_message_adding_job_experience));
    }
}
