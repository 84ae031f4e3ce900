/*
 * Shows the stored login email in bold and collects a new email twice. It checks locally only that
 * the two entries are equal. It then shows a loading dialog and passes the address to the
 * presenter, along with the id of the input layout that should show a rejected-format error. The
 * presenter answers through onEmailValidationFailed or onEmailModified. On success the email is
 * stored in settings, the result is set to RESULT_OK and the screen closes. Typed text survives
 * recreation through the instance state bundle.
 */
package com.valvitor.syvitro.app.screens.settingsEmailEdition;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.domain.RestClient;

/**
 * Settings - Edit email activity
 */
public class SettingsEditEmailActivity extends BaseActivity implements MVP.View {

    /**
     * Bundle keys for the two typed fields; onSaveInstanceState writes them and populateData reads
     * them back.
     */
    private static final String STATE_NEW_MAIL_PARAM = "new_email";
    private static final String STATE_REPEAT_MAIL_PARAM = "repeat_email";
    private EditText mNewEmailEdt;
    private EditText mRepeatNewEmailEdt;
    private TextView mCurrentEmailTev;
    private CustomDialogService mDialogService;
    private FormValidatorService mFormValidatorService;
    /**
     * Created in initVars and bound to this activity; told when the activity is destroyed.
     */
    private SettingsEditEmailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.tool_bar);
        setupToolBar(mToolBar, getString(com.valvitor.syvitro.R.string.modify_email),
                com.valvitor.syvitro.R.drawable.ic_ico_toolbar_back, false);
        // Order matters: populateData writes into the views that initViews looks up, so it must
        // run last.
        initVars();
        initViews();
        populateData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

    /**
     * Init activity vars
     */
    private void initVars() {
        mPresenter = new SettingsEditEmailPresenter();
        // Registers this activity as the presenter's MVP.View so results reach the callbacks
        // below.
        mPresenter.onViewCreated(this);
        mDialogService = new CustomDialogService(this);
        mFormValidatorService = new FormValidatorService();
        mFormValidatorService.setBaseActivity(this);
    }

    /**
     * Init screen views
     */
    private void initViews() {
        mCurrentEmailTev = (TextView) findViewById(com.valvitor.syvitro.R.id.current_email);
        mNewEmailEdt = (EditText) findViewById(com.valvitor.syvitro.R.id.new_email_edt);
        mRepeatNewEmailEdt = (EditText) findViewById(com.valvitor.syvitro.R.id.repeat_new_email);
    }

    /**
     * Populate data at views
     */
    private void populateData(Bundle savedInstanceState) {
        // The same settings key is rewritten in onEmailModified on success, so a later visit shows
        // the new address.
        String email = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_LOGIN_EMAIL");
        SpannableString spannableString = new SpannableString(email);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, email.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mCurrentEmailTev.setText(spannableString);
        // Only on recreation; a first launch leaves both fields empty.
        if (savedInstanceState != null) {
            mNewEmailEdt.setText(savedInstanceState.getString(STATE_NEW_MAIL_PARAM));
            mRepeatNewEmailEdt.setText(savedInstanceState.getString(STATE_REPEAT_MAIL_PARAM));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored before calling super so the values go into the same bundle that populateData
        // receives.
        outState.putString(STATE_NEW_MAIL_PARAM, mNewEmailEdt.getText().toString());
        outState.putString(STATE_REPEAT_MAIL_PARAM, mRepeatNewEmailEdt.getText().toString());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return com.valvitor.syvitro.R.layout.activity_settings_edit_email;
    }

    @Override
    public int getMenuItemSelected() {
        return com.valvitor.syvitro.R.id.menu_item_settings;
    }

    /**
     * Handle modify email button click event
     */
    public void onButtonModifyClick(View view) {
        // Clears errors from a previous attempt so only the outcome of this click is shown.
        mFormValidatorService.removeErrors();
        switch (view.getId()) {
            case com.valvitor.syvitro.R.id.modify_email_btn:
                // The loading dialog appears only when a request is really sent; both view
                // callbacks dismiss it.
                if (validateEmail() && mPresenter != null) {
                    mDialogService.showLoadingDialog();
                    String email = mNewEmailEdt.getText().toString();
                    // new_email_til is the layout that onEmailValidationFailed later receives as
                    // viewId to mark.
                    mPresenter.modifyEmail(RestClient.getInstance(this), email,
                            com.valvitor.syvitro.R.id.new_email_til);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Validate email (Basic validation of emails coincidence)
     *
     * @return true if email is Ok
     */
    private boolean validateEmail() {
        boolean isOk = true;
        if (!mNewEmailEdt.getText().toString().equals(mRepeatNewEmailEdt.getText().toString())) {
            mFormValidatorService.setTextInputLayoutError(com.valvitor.syvitro.R.id.repeat_new_email_til,
                    getString(com.valvitor.syvitro.R.string.emails_doesnt_match));
            isOk = false;
        }
        return isOk;
    }

    @Override
    public void onEmailValidationFailed(int viewId) {
        // Closes the loading dialog opened on click before showing the field error.
        mDialogService.dismissAllDialogs();
        mFormValidatorService.setTextInputLayoutError(viewId,
                getString(com.valvitor.syvitro.R.string.error_input_empty_or_incorrect_email));
    }

    @Override
    public void onEmailModified(boolean success, int errorMessageId, String newEmail) {
        mDialogService.dismissAllDialogs();
        if (success) {
            App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOGIN_EMAIL", newEmail);
            mCurrentEmailTev.setText(newEmail);
            // RESULT_OK tells the calling screen the change went through; the screen stays open on
            // failure.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // errorMessageId is a string resource id, resolved here for the snackbar.
            showSnackBarMessage(findViewById(com.valvitor.syvitro.R.id.root_view), getString(errorMessageId));
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
        //Do nothing
    }
}
