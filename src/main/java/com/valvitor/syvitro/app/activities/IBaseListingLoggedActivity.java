package com.valvitor.syvitro.app.activities;

import android.view.View;

/**
 * A list only a logged-in user sees: a logged-out user gets a message with login and register
 * buttons instead.
 */
public interface IBaseListingLoggedActivity extends IBaseActivity {
    void hideNotLoggedView();

    void showNotLoggedView();

    void goToLoginAndReturn(View view);

    void goToRegisterCandidate(View view);
}
