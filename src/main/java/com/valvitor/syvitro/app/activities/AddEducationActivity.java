package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.presentationmodels.AddEducationPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IAddEducationPresentationModel;

/**
 * Adds an education to the CV.
 */
public class AddEducationActivity extends ReplaceEducationActivity<IAddEducationPresentationModel> {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new AddEducationPresentationModel(this);
    }
}
