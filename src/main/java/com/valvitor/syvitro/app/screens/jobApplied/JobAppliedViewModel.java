package com.valvitor.syvitro.app.screens.jobApplied;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

/**
 * The view model of the screen shown after an application: sending the CV and creating an alert.
 */
public class JobAppliedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> showCreateAlert = new MutableLiveData<>();

    public void onSendCvClick() {
        // The screen's flow completes this action.
    }

    public void onCreateAlertClick() {
        // The screen's flow completes this action.
    }

    public void onCloseCreateAlertDialog() {
        showCreateAlert.setValue(false);
    }

    public MutableLiveData<Boolean> getShowCreateAlert() {
        return showCreateAlert;
    }
}
