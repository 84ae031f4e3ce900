package com.valvitor.syvitro.app.screens.rememberPassword;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the remember-password dialog.
 */
public class RememberPasswordViewModel extends ViewModel {
    private String email = "";

    public void onEmailChanged(CharSequence text) {
        email = text == null ? "" : text.toString();
    }

    public void onSendButtonClick() {
        // The screen's flow completes this action.
    }

    public void onOkBtnClick() {
        // The screen's flow completes this action.
    }

    public String getEmail() {
        return email;
    }
}
