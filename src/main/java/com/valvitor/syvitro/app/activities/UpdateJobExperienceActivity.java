package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.presentationmodels.IUpdateJobExperiencePresentationModel;
import com.valvitor.syvitro.app.presentationmodels.UpdateJobExperiencePresentationModel;

/**
 * Updates the job experience of the CV whose id is the extra
 * IntentExtrasService.EXTRA_JOB_EXPERIENCE_ID.
 */
public class UpdateJobExperienceActivity extends ReplaceJobExperienceActivity<IUpdateJobExperiencePresentationModel> {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new UpdateJobExperiencePresentationModel(this);
    }
}
