/*
 * Country picker that runs before home while no portal is stored. setUpInstances builds the
 * presentation model around this screen, and the model answers through showCountries,
 * goToHomeActivity or goToLoginRegisterActivity. Either exit starts its screen in a fresh task and
 * finishes this one, so back never returns to the picker.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPreHomePresentationModel;
import com.valvitor.syvitro.app.presentationmodels.PreHomePresentationModel;

/**
 * The launcher: the country picker shown before home while no portal is stored.
 */
public class PreHomeActivity extends BasePreHomeActivity<IPreHomePresentationModel> {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        // The model is built only after the base setup has run, because it is handed this screen
        // as its view.
        presentationModel = new PreHomePresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_home;
    }

    @Override
    public boolean isNavigationControllerEnabled() {
        // The picker shows no navigation controller, and 0 stands for no selected menu item.
        return false;
    }

    @Override
    public int getMenuItemSelected() {
        return 0;
    }

    @Override
    public void onNetWorkChange(boolean active) {
    }

    @Override
    public void showCountries() {
        showCountrySpinner();
    }

    @Override
    public void goToHomeActivity() {
        Intent homeActivity = new Intent(this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the task first, so home becomes its root and
        // back leaves the app.
        homeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityStarterService.start(this, homeActivity);
        finish();
    }

    @Override
    public void goToLoginRegisterActivity() {
        Intent intent = new Intent(this, LoginRegisterActivity.class);
        // The same flags as the home exit, so login/register also starts as the root of a new
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityStarterService.start(this, intent);
        finish();
    }
}
