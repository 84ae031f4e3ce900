package com.valvitor.syvitro.app.screens.curriculum.viewComponents.attachedCvs;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the attached-CVs component of the CV.
 */
public class AttachedCvsViewModel extends ViewModel {
    public void onEditClick() {
        // The screen's flow completes this action.
    }

    public void onAttachNewCVClick() {
        // The screen's flow completes this action.
    }

    public void onItemDeleteClick(String cvId) {
        // The screen's flow completes this action.
    }
}
