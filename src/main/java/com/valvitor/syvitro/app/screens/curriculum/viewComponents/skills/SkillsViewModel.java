package com.valvitor.syvitro.app.screens.curriculum.viewComponents.skills;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the skills component of the CV.
 */
public class SkillsViewModel extends ViewModel {
    public void onEditSkillsClick() {
        // The screen's flow completes this action.
    }
}
