/*
 * Keeps the two password fields as the user types, storing null text as an empty string. On the
 * update tap it runs NewPasswordValidator over them, which sets three flags the screen reads
 * through getValidator.
 */
package com.valvitor.syvitro.app.screens.deepLinking;

import android.arch.lifecycle.ViewModel;

/**
 * The view model of the password reset reached from an e-mail link: the new password, its repetition and their validation.
 */
public class DeepLinkRememberPasswordViewModel extends ViewModel {
    private final NewPasswordValidator validator = new NewPasswordValidator();
    /**
     * Starts empty, so tapping update before typing flags the field as invalid.
     */
    private String newPassword = "";
    private String newPasswordRepeat = "";

    /** Which checks of the new password failed. */
    public static class NewPasswordValidator {
        private boolean newPasswordInvalid;
        private boolean newPasswordRepeatInvalid;
        private boolean passNoMatch;

        /**
         * Sets all three flags and returns true only when all of them are false. For example,
         * "abc" and "abd" are both non-empty, so only passNoMatch is set and the result is false.
         * With an empty first field, the mismatch flag stays false, because a mismatch is reported
         * only when both fields are filled.
         */
        public boolean validate(String password, String repeat) {
            newPasswordInvalid = password == null || password.isEmpty();
            newPasswordRepeatInvalid = repeat == null || repeat.isEmpty();
            // Both emptiness checks are false before equals runs, so password is non-null here.
            passNoMatch = !newPasswordInvalid && !newPasswordRepeatInvalid && !password.equals(repeat);
            return !newPasswordInvalid && !newPasswordRepeatInvalid && !passNoMatch;
        }

        public boolean getNewPasswordInvalid() {
            return newPasswordInvalid;
        }

        public boolean getNewPasswordRepeatInvalid() {
            return newPasswordRepeatInvalid;
        }

        public boolean getPassNoMatch() {
            return passNoMatch;
        }
    }

    public void onNewPassChanged(CharSequence text) {
        newPassword = text == null ? "" : text.toString();
    }

    public void onNewPassRepeatChanged(CharSequence text) {
        newPasswordRepeat = text == null ? "" : text.toString();
    }

    public void onUpdatePasswordClick() {
        // The flags hold the outcome, and the view reads them through getValidator.
        validator.validate(newPassword, newPasswordRepeat);
    }

    public void onGoToLoginClick() {
        // The screen's flow completes this action.
    }

    public NewPasswordValidator getValidator() {
        return validator;
    }
}
