/*
 * Collects the current password, a new one and its repeat, and checks locally that the first two
 * are not empty. It then shows a loading dialog and hands the new password to
 * User.tryPasswordValidOrError, with this activity as the Retrofit callback. On success it checks
 * that the repeat matches and asks the presenter to change the password. On failure it shows
 * either the service's 400 message or a generic error. The presenter's answer arrives in
 * onPasswordModified, which finishes with RESULT_OK or marks the current-password field. The
 * loading dialog comes from the inherited customDialogService.
 */
package com.valvitor.syvitro.app.screens.settingsPasswordEdition;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Settings - Edit password activity
 */
public class SettingsEditPasswordActivity extends BaseActivity implements MVP.View, Callback<String> {

    /**
     * Bundle keys for the three typed fields; onSaveInstanceState writes them and populateData
     * reads them back.
     */
    private static final String STATE_CURRENT_PASSWORD_PARAM = "current_password";
    private static final String STATE_NEW_PASSWORD_PARAM = "new_password";
    private static final String STATE_REPEAT_PASSWORD_PARAM = "repeat_password";
    private EditText mCurrentPasswordEdt;
    private EditText mNewPasswordEdt;
    private EditText mRepeatNewPasswordEdt;
    private FormValidatorService mFormValidatorService;
    /**
     * Created in initVars and bound to this activity as its MVP.View.
     */
    private SettingsEditPasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        setupToolBar(mToolBar, getString(com.valvitor.syvitro.R.string.modify_my_password),
                com.valvitor.syvitro.R.drawable.ic_ico_toolbar_back, false);
        // Order matters: populateData writes into the fields that initViews looks up.
        initVars();
        initViews();
        populateData(savedInstanceState);
    }

    /**
     * Populate edit text data from the saved instance state
     *
     * @param savedInstanceState the saved state
     */
    private void populateData(Bundle savedInstanceState) {
        // Only on recreation; a first launch leaves the fields empty.
        if (savedInstanceState != null) {
            mCurrentPasswordEdt.setText(savedInstanceState.getString(STATE_CURRENT_PASSWORD_PARAM));
            mNewPasswordEdt.setText(savedInstanceState.getString(STATE_NEW_PASSWORD_PARAM));
            mRepeatNewPasswordEdt.setText(savedInstanceState.getString(STATE_REPEAT_PASSWORD_PARAM));
        }
    }

    /**
     * Init activity vars
     */
    private void initVars() {
        mPresenter = new SettingsEditPasswordPresenter();
        mPresenter.onViewCreated(this);
        mFormValidatorService = new FormValidatorService();
        mFormValidatorService.setBaseActivity(this);
    }

    /**
     * Init screen views
     */
    private void initViews() {
        mCurrentPasswordEdt = (EditText) findViewById(com.valvitor.syvitro.R.id.current_pasword_edt);
        // Each field keeps the default typeface while PasswordTransformationMethod masks the typed
        // characters.
        mCurrentPasswordEdt.setTypeface(Typeface.DEFAULT);
        mCurrentPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());

        mNewPasswordEdt = (EditText) findViewById(com.valvitor.syvitro.R.id.new_password_edt);
        mNewPasswordEdt.setTypeface(Typeface.DEFAULT);
        mNewPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());

        mRepeatNewPasswordEdt = (EditText) findViewById(com.valvitor.syvitro.R.id.new_password_repeat_edt);
        mRepeatNewPasswordEdt.setTypeface(Typeface.DEFAULT);
        mRepeatNewPasswordEdt.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
        //Do nothing
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(STATE_CURRENT_PASSWORD_PARAM, mCurrentPasswordEdt.getText().toString());
        outState.putString(STATE_NEW_PASSWORD_PARAM, mNewPasswordEdt.getText().toString());
        outState.putString(STATE_REPEAT_PASSWORD_PARAM, mRepeatNewPasswordEdt.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getMenuItemSelected() {
        return com.valvitor.syvitro.R.id.menu_item_settings;
    }

    /**
     * Handle modify password button click event
     *
     * @param view the view element
     */
    public void onButtonModifyClick(View view) {
        // Removes earlier error messages so hasErrors in success reflects only this attempt.
        mFormValidatorService.removeErrors();
        if (view.getId() == com.valvitor.syvitro.R.id.modify_password_btn) {
            validatePassword();
        }
    }

    /**
     * Validate password before change password operation
     */
    private void validatePassword() {
        String currentPass = mCurrentPasswordEdt.getText().toString();
        // Checks run in order and stop at the first empty field. The repeat field is compared only
        // after the service accepts the new password, in success.
        if (currentPass.isEmpty()) {
            mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.til_current_pass,
                    getString(com.valvitor.syvitro.R.string.error_input_empty_password));
        } else {
            String newPass = mNewPasswordEdt.getText().toString();
            if (newPass.isEmpty()) {
                mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.til_new_pass,
                        getString(com.valvitor.syvitro.R.string.error_input_empty_password));
            } else {
                // Dismissed in failure, in the mismatch branch of success, or in
                // onPasswordModified.
                customDialogService.showLoadingDialog();
                // The outcome comes back through success or failure below.
                User.tryPasswordValidOrError(newPass, this);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return com.valvitor.syvitro.R.layout.activity_settings_edit_password;
    }

    @Override
    public void onPasswordValidationFailed(int viewId) {
        //Do nothing
    }

    @Override
    public void onPasswordModified(boolean success, int errorMessageId) {
        // Closes the loading dialog kept open while the presenter request ran.
        customDialogService.dismissAllDialogs();
        if (success) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // The same message goes both under the current-password field and into a snackbar; the
            // screen stays open.
            mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.til_current_pass,
                    getString(errorMessageId));
            showSnackBarMessage(findViewById(com.valvitor.syvitro.R.id.root_view), getString(errorMessageId));
        }
    }

    /**
     * Called after service password validation
     *
     * @param s        the service response
     * @param response the service response
     */
    @Override
    public void success(String s, Response response) {
        // Continues only while no field currently shows an error.
        if (!mFormValidatorService.hasErrors()) {
            // Exact comparison; on a mismatch the dialog closes and the repeat field is marked,
            // and no change request is sent.
            if (!mNewPasswordEdt.getText().toString().equals(mRepeatNewPasswordEdt.getText().toString())) {
                customDialogService.dismissLoadingDialog();
                mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.til_repeat_pass,
                        getString(com.valvitor.syvitro.R.string.password_doesnt_match));
            } else if (mPresenter != null) {
                final String currentPassword = mCurrentPasswordEdt.getText().toString();
                final String newPassword = mNewPasswordEdt.getText().toString();
                // Values are read again from the fields at callback time, not taken from
                // validatePassword.
                mPresenter.modifyPassword(RestClient.getInstance(this), currentPassword, newPassword,
                        com.valvitor.syvitro.R.id.new_password_edt);
            }
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        customDialogService.dismissLoadingDialog();
        // Network errors come without a response
        if (retrofitError.getResponse() != null && retrofitError.getResponse().getStatus() == 400) {
            mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.til_new_pass,
                    retrofitError.getBody().toString());
        } else {
            // Uses the application context to resolve the generic message.
            customDialogService.showErrorDialog(App.getContext()
                    .getString(com.valvitor.syvitro.R.string.an_unexpected_error_occurred));
        }
    }
}
