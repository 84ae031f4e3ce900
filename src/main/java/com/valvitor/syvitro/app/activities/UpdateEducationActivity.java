package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.presentationmodels.IUpdateEducationPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.UpdateEducationPresentationModel;

/**
 * Updates the education of the CV whose id is the extra IntentExtrasService.EXTRA_FORMATION_ID.
 */
public class UpdateEducationActivity extends ReplaceEducationActivity<IUpdateEducationPresentationModel> {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new UpdateEducationPresentationModel(this);
    }
}
