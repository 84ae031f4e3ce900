package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.presentationmodels.AddJobExperiencePresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IAddJobExperiencePresentationModel;

/**
 * Adds a job experience to the CV.
 */
public class AddJobExperienceActivity extends ReplaceJobExperienceActivity<IAddJobExperiencePresentationModel> {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new AddJobExperiencePresentationModel(this);
    }
}
