/*
 * Base of the CV editing models; hasCandidateId is true only when the stored settings hold a
 * non-empty candidate id.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

/**
 * Base of the CV editing screens' models.
 */
public abstract class BaseCVRegistrationPresentationModel extends BasePresentationModel {

    public BaseCVRegistrationPresentationModel(Context context) {
        super(context);
    }

    public boolean hasCandidateId() {
        return !ValidationParams.isEmptyString(App.settingsService.getCandidateId());
    }
}
