package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.entities.Country;

import java.util.ArrayList;

/**
 * A screen where the user picks the portal (country). The spinner screen (BasePreHomeActivity)
 * overrides the defaults; the list screen (ChangePortalActivity) fills its list from its model.
 */
public interface IPreHomeActivity extends IBaseActivity {

    void goToHomeActivity();

    void goToLoginRegisterActivity();

    void showCountries();

    default void showErrorOnLoadPortalConfiguration() {
    }

    default void fillCountries(ArrayList<Country> countries) {
    }

    default void showProgressBar() {
    }

    default void showCountrySpinner() {
    }
}
