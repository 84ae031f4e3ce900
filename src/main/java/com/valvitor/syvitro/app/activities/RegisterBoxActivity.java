/*
 * Register form: onClickRegister builds a User from the fields, marks each invalid field through
 * FormValidatorService and sends the register request only when nothing is marked. A loading
 * dialog stays up until an OnUserCredentialsLoaded event arrives. A valid token in that event
 * means the user is logged in, so the login/register page is skipped from then on and home opens.
 * Any other token is shown as an e-mail that is already registered.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syvitro.library.crosscutting.settings.SettingsServiceLib;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.UserCredentials;
import com.valvitor.syvitro.domain.services.user.IUserServiceRegister;
import com.valvitor.syvitro.domain.services.user.UserServiceRegister;
import com.valvitor.syvitro.domain.users.events.OnUserCredentialsLoaded;

/**
 * Register form: name, e-mail, password and the privacy-policy consent. A registered user is
 * logged in and taken home.
 */
public class RegisterBoxActivity extends BaseActivity<IPresentationModel> {

    /**
     * Built with the activity, so it exists before any click.
     */
    private final IUserServiceRegister userServiceRegister = new UserServiceRegister();
    private FormValidatorService formValidatorService;
    private EditText nameEditText;
    private EditText emailEditText;
    private EditText passwordEditText;
    private CheckBox policyCheckBox;
    private CheckBox infoCheckBox;

    @Override
    protected void loadViews() {
        super.loadViews();
        // The validator is created here rather than with the fields because it needs this activity
        // to find the input containers.
        formValidatorService = new FormValidatorService();
        formValidatorService.setBaseActivity(this);
        nameEditText = (EditText) findViewById(R.id.frm_name);
        emailEditText = (EditText) findViewById(R.id.frm_email);
        passwordEditText = (EditText) findViewById(R.id.frm_password);
        policyCheckBox = (CheckBox) findViewById(R.id.frm_accept_policy);
        infoCheckBox = (CheckBox) findViewById(R.id.frm_accept_info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_box;
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }

    public void onClickRegister(View view) {
        // The trimmed e-mail is passed twice, as both the first and second constructor arguments.
        // The password is the only value left untrimmed, so spaces in it are kept.
        User user = new User(emailEditText.getText().toString().trim(), emailEditText.getText().toString().trim(),
                passwordEditText.getText().toString(), nameEditText.getText().toString().trim(),
                infoCheckBox.isChecked(), policyCheckBox.isChecked());
        // Errors from an earlier attempt are cleared first, so hasErrors below reflects only this
        // attempt.
        formValidatorService.removeErrors();
        if (user.name.isEmpty()) {
            formValidatorService.setTextInputLayoutError(R.id.frm_name_container, getString(R.string.error_input_empty_name));
        }
        if (!user.isEmailValid()) {
            formValidatorService.setTextInputLayoutError(R.id.frm_email_container, getString(R.string.error_input_empty_or_incorrect_email));
        }
        if (!user.isPasswordValid()) {
            formValidatorService.setTextInputLayoutError(R.id.frm_password_container, getString(R.string.error_input_empty_password));
        }
        // All checks run before this point, so every bad field is marked at once. An unchecked
        // policy blocks the request by itself. With the policy accepted, any error marked above
        // still blocks it: for example, an empty name with a valid e-mail and password sends
        // nothing.
        if (!user.acceptPolicyGDPR) {
            policyCheckBox.setError(getString(R.string.error_accept_policy));
        } else if (!formValidatorService.hasErrors()) {
            customDialogService.showLoadingDialog();
            // The stored install-campaign parameter travels with the request.
            userServiceRegister.call(user, App.settingsService.getStoredParamString(SettingsServiceLib.SETTING_CAMPAIGN_INSTALLATION), 1);
        }
    }

    public void onClickGoToLogin(View view) {
        // Finishing this form keeps back from returning to it after the user switches to login.
        startActivity(new Intent(this, LoginBoxActivity.class));
        finish();
    }

    @SuppressWarnings("unused")
    public void onEvent(OnUserCredentialsLoaded event) {
        customDialogService.dismissLoadingDialog();
        if (UserCredentials.isValidToken(event.getUserCredentials())) {
            // With this flag stored, the login/register page is skipped on later launches.
            App.settingsService.storeParam("avoid_login_register_page", true);
            Intent intent = new Intent(this, HomeActivity.class);
            // CLEAR_TOP removes any screens above an existing home in the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            formValidatorService.setTextInputLayoutError(R.id.frm_email_container, getString(R.string.error_email_already_registered));
        }
    }
}
