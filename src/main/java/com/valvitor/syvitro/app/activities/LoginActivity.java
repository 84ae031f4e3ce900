/*
 * The presentation model is created in setUpInstances. loadViews then prefills the e-mail from the
 * model's stored value and hands the model the launching intent, which it reads to decide what
 * follows a successful login. The click handlers pass the typed texts to tryLogin, and the model
 * opens password recovery.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.ILoginPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.LoginPresentationModel;

/**
 * Login form: e-mail and password, the login button and the password-recovery link.
 */
public class LoginActivity extends BaseActivity<ILoginPresentationModel> {

    protected EditText emailEditText;
    protected EditText passwordEditText;

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new LoginPresentationModel(this);
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        emailEditText = (EditText) findViewById(R.id.frm_email);
        passwordEditText = (EditText) findViewById(R.id.frm_password);
        emailEditText.setText(presentationModel.getStorageEmail());
        // The model reads the launching intent here, after it was created and before any login
        // attempt can be made.
        presentationModel.setShouldReturnOnLoginCorrectly(getIntent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_box;
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }

    public void onClickLogin(View view) {
        // The texts go as typed, untrimmed; any checking of them is the model's.
        presentationModel.tryLogin(emailEditText.getText().toString(), passwordEditText.getText().toString());
    }

    public void onClickRememberPassword(View view) {
        presentationModel.openWebsitePasswordRecoveryPage();
    }

    /**
     * Opens registration from the menu; avoidPreHome keeps the login or register page from
     * showing again.
     */
    protected void goToRegisterFromMenu(boolean avoidPreHome, String trackingLabel) {
        if (avoidPreHome) {
            App.settingsService.storeParam("avoid_login_register_page", true);
        }
        App.track("Menu", "Registro", trackingLabel);
        startRegisterActivity();
    }

    /**
     * Opens the job search without logging in.
     */
    public void goToHome(View view) {
        Intent intent = new Intent(this, HomeActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a HomeActivity is already in the task, the screens
        // above it, this login included, are closed instead of a new one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
