/*
 * Drives the screen that edits an existing education entry. After the views load, it checks for a
 * logged-in user with a candidate id and then requests the entry, using the formation id from the
 * intent extras and the candidate and curriculum ids from stored settings. When the
 * GetEducationEvent arrives, the form is filled from it. Saving builds the parent's replace
 * request with the loaded entry's id added. The ReplaceEducationEvent handler then records a
 * tracking event and either opens the curriculum editor and closes this screen, or shows an error.
 * The education stored by the load step is the state that a later save reads its id from.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.EditCurriculumActivity;
import com.valvitor.syvitro.app.activities.IReplaceEducationActivity;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.GetEducationEvent;
import com.valvitor.syvitro.domain.events.ReplaceEducationEvent;
import com.valvitor.syvitro.domain.services.candidate.education.CandidateServiceGetEducation;
import com.valvitor.syvitro.domain.services.candidate.education.ICandidateServiceGetEducation;
import com.valvitor.syvitro.domain.services.requestParameters.candidate.ReplaceEducationRequestParameters;

public class UpdateEducationPresentationModel extends ReplaceEducationPresentationModel implements IUpdateEducationPresentationModel{
    private final ICandidateServiceGetEducation candidateServiceGetEducation = new CandidateServiceGetEducation();
    private final IActivityStarterService activityStarterService = new ActivityStarterService();

    public UpdateEducationPresentationModel(Context context){super(context);}

    @Override
    public String getPageTitle() { return view.getString(R.string.title_update_education);}

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        // With no logged-in user or no candidate id there is nothing to edit, so the screen is
        // closed instead of loaded.
        if(isLogged() && hasCandidateId())
           loadEntity();
        else
           view.finish();
    }

    private void loadEntity(){
        // If any of the three ids is missing, no request is sent and no loading dialog appears, so
        // the form stays unfilled.
        if(isEntityIdValid()){
            customDialogService.showLoadingDialog();
            String candidateId = App.settingsService.getCandidateId();
            String curriculumId = App.settingsService.getCurriculumId();
            String formationId = view.getIntentExtrasService().getFormationId();
            // The result arrives later as a GetEducationEvent handled by onEvent below, which
            // closes the dialog opened above.
            candidateServiceGetEducation.call(candidateId, curriculumId, formationId);
        }
    }

    private boolean isEntityIdValid(){
        // The extras service is null-checked first, and the && chain short-circuits before
        // getFormationId is called on it.
        return view.getIntentExtrasService() != null && !ValidationParams.isEmptyString(view.getIntentExtrasService().getFormationId()) &&
                !ValidationParams.isEmptyString(App.settingsService.getCandidateId()) &&
                !ValidationParams.isEmptyString(App.settingsService.getCurriculumId());
    }

    public void onEvent(GetEducationEvent event) {
        // The dialog is dismissed before branching, so it closes on success and failure alike; a
        // null event is treated as a failure.
        customDialogService.dismissLoadingDialog();
        if(event != null && event.isCorrect())
            loadEducationCorrectly(event);
        else
            loadEducationError();
    }

    private void loadEducationCorrectly(GetEducationEvent event){
        // Kept in the inherited field because initializeRequestParameters later reads its id when
        // saving.
        this.education = event.getEntity();
        datesPeriodPresentationModel.setStartedOn(education.startedOn);
        datesPeriodPresentationModel.setEndedOn(education.endedOn);
        setSuggestAdapters();
        setInitialStudyLevel();
        setInitialStudyStatus();
        ((IReplaceEducationActivity) view).update(this.education);
    }

    private void setInitialStudyLevel(){
        // A key of zero or below means no level is set, so the selector keeps its default; for
        // example, key 3 selects the item with id 3 and the stored label.
        int id = this.education.studyLevel.getKey();
        if(id > 0)
            ((IReplaceEducationActivity)view).setStudyLevelById(new ItemDictionary(id, this.education.studyLevel.getValue()));
    }

    private void setInitialStudyStatus(){
        // Uses the same rule as the study level: only positive keys are pushed to the view.
        int id = this.education.studyStatus.getKey();
        if(id > 0)
            ((IReplaceEducationActivity)view).setStudyStatusById(new ItemDictionary(id, this.education.studyStatus.getValue()));
    }

    private void loadEducationError(){
        customDialogService.showErrorDialog(view.getString(R.string.error_message_getting_formation));
    }

    @Override
    public void doSaveAction() {
        // The request must be built before the call, because the service sends whatever
        // requestParameters holds at that moment.
        initializeRequestParameters();
        candidateServiceReplaceEducation.call(requestParameters);
    }

    @Override
    protected void initializeRequestParameters() {
        // The parent fills the request from the form first, and then the loaded entry's id is
        // attached to that same object, so the request targets this entry.
        super.initializeRequestParameters();
        ((ReplaceEducationRequestParameters) requestParameters).withId(this.education.id);
    }

    @Override
    public void onEvent(ReplaceEducationEvent event) {
        // The parent handler runs before this class branches on the outcome.
        super.onEvent(event);
        if(event != null && event.isCorrect())
            educationUpdatedCorrectly();
        else
            educationUpdatedBadly();
    }

    private void educationUpdatedCorrectly(){
        sendEventTrack(TrackingEventData.UpdateEducationCorrectly);
        // The curriculum editor is started and this screen finished, so going back does not return
        // to the edit form.
        activityStarterService.start(view.getApplicationContext(), EditCurriculumActivity.class);
        view.finish();
    }

    private void educationUpdatedBadly(){
        // On failure the user stays on the filled form with an error dialog and can try saving
        // again.
        sendEventTrack(TrackingEventData.UpdateEducationBadly);
        customDialogService.showErrorDialog(view.getString(R.string.error_message_updating_formation));
    }

}
