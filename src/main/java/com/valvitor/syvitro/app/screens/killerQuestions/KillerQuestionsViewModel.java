package com.valvitor.syvitro.app.screens.killerQuestions;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the killer questions form shown before applying.
 */
public class KillerQuestionsViewModel extends ViewModel {
    public void onApplyBtnClick() {
        // The screen's flow completes this action.
    }
}
