/*
 * Drives the screen for adding a new education entry by reusing the replace-education flow of its
 * parent. Once the views load it attaches suggestion adapters, and saving sends the request
 * parameters through the parent's replace call. The resulting event decides the outcome: success
 * opens the curriculum editor and closes this screen, while failure shows an error dialog. Each
 * outcome is also sent as a tracking event.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.events.ReplaceEducationEvent;

public class AddEducationPresentationModel extends ReplaceEducationPresentationModel implements IAddEducationPresentationModel {

    private final IActivityStarterService activityStarterService;

    public AddEducationPresentationModel(Context context) {
        super(context);
        activityStarterService = new ActivityStarterService();
    }

    @Override
    public String getPageTitle() {
        return view.getString(R.string.title_add_new_education);
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        setSuggestAdapters();
    }

    @Override
    public void doSaveAction() {
        // The parameters are initialized immediately before the call that sends them, so each save
        // sends freshly built parameters.
        initializeRequestParameters();
        candidateServiceReplaceEducation.call(requestParameters);
    }

    @Override
    public void onEvent(ReplaceEducationEvent event) {
        // The parent's handling runs first, and only then is the outcome decided here; a null
        // event is treated the same as a failed one.
        super.onEvent(event);
        if (event != null && event.isCorrect())
            formationAddedCorrectly();
        else
            formationAddedBadly();
    }

    private void formationAddedCorrectly() {
        sendEventTrack(TrackingEventData.AddFormationCorrectly);
        activityStarterService.start(view.getApplicationContext(), EditCurriculumActivity.class);
        // Finishing after starting the editor removes this form from the back stack, so going back
        // does not return to it.
        view.finish();
    }

    private void formationAddedBadly() {
        sendEventTrack(TrackingEventData.AddFormationBadly);
        customDialogService.showErrorDialog(view.getString(R.string.error_message_adding_education));
    }
}
