/*
 * Runs the contact form: it collects an email, a subject and a message, validates them through
 * ContactPresenter, and sends a ContactFormRequestData to the server. The intent picks one of two
 * modes. Claim-company mode hides the subject picker and shows the company name, while normal mode
 * loads the subject dictionary. When the privacy policy has not been accepted, sending detours
 * through ConditionsActivity, whose result stores the consent flags and retries the send. The
 * presenter answers through the MVP.View methods to show field errors, the loading dialog and the
 * outcome, and the send button stays disabled while a request is pending.
 */
package com.valvitor.syvitro.app.screens.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.activities.ConditionsActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.crosscutting.customViews.DropDownDialog;
import com.valvitor.syvitro.crosscutting.customViews.containerInputLayout.ContainerInputLayout;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.User;
import com.valvitor.syvitro.data.entities.request.parameters.ContactFormRequestData;

import org.jetbrains.annotations.NotNull;

public class ContactActivity extends BaseActivity
        implements MVP.View, View.OnClickListener, DropDownDialog.OnItemSelectedListener
{
    /**
     * Intent extra holding an int star count. It is read only when the claim-company extra is
     * absent, and a value above zero makes the subject picker load with default selection 4
     * instead of 0.
     */
    public static final String PARAM_RATING_STARS = "param1";

    /**
     * Intent extras for claim-company mode: a boolean flag, plus the company name and master id,
     * which are read only when the flag is true and are passed into the request.
     */
    public static final String PARAM_CLAIM_COMPANY = "claim_company";
    public static final String PARAM_CLAIM_COMPANY_NAME = "claim_company_name";
    public static final String PARAM_CLAIM_COMPANY_MASTER_ID = "claim_master_id";

    private EditText mEmailEdt;
    private ContainerInputLayout mEmailContainer;
    private EditText mMessageEdt;
    private DropDownDialog mSubjectSpin;
    /**
     * Subject chosen in the picker. It stays null until the picker reports a selection, and in
     * claim-company mode no listener is registered, so it stays null there.
     */
    private ItemDictionary mSubjectSelected;
    private Button mSendButton;
    private TextView mClaimCompanyTev;
    private LinearLayout mCauseContainer;

    private int mRatingStars;
    private FormValidatorService mFormValidatorService;
    private CustomDialogService mDialogService;
    private ContactPresenter mPresenter;
    private boolean fromClaimCompany;
    private String mCompanyName;
    private String mMasterId;
    /**
     * Email stored at login. When it is non-empty, the email field is hidden and sendMessage uses
     * this value instead of the field.
     */
    private String mEmail;
    /**
     * Consent flags sent with the request. They start false and are replaced from
     * ConditionsActivity's result, and acceptPolicyGDPR is also forced true when the stored login
     * email is used.
     */
    private Boolean acceptPolicyGDPR = false;
    private Boolean acceptInfoGDPR = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The claim-company extra wins: if it is present, the rating extra is never read, so
        // mRatingStars stays 0.
        if (getIntent().hasExtra(PARAM_CLAIM_COMPANY))
        {
            fromClaimCompany = getIntent().getBooleanExtra(PARAM_CLAIM_COMPANY, false);
        }
        else if (getIntent().hasExtra(PARAM_RATING_STARS))
        {
            mRatingStars = getIntent().getIntExtra(PARAM_RATING_STARS, 0);
        }
        Toolbar mToolBar = findViewById(R.id.tool_bar);
        mPresenter = new ContactPresenter();
        mPresenter.onViewCreated(this);
        mFormValidatorService = new FormValidatorService();
        mFormValidatorService.setBaseActivity(this);
        mDialogService = new CustomDialogService(this);

        setupToolBar(mToolBar,
                getString(com.valvitor.syvitro.R.string.contact_with_syvitro),
                com.valvitor.syvitro.R.drawable.ic_ico_toolbar_back,
                false);
        initViews();
        checkFromClaimCompanyMode();
    }

    @Override
    protected void onDestroy()
    {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void initViews()
    {
        mCauseContainer = findViewById(com.valvitor.syvitro.R.id.cause_container);
        mClaimCompanyTev = findViewById(com.valvitor.syvitro.R.id.claim_company_tev);
        mEmailEdt = findViewById(com.valvitor.syvitro.R.id.contact_email);
        mEmailContainer = findViewById(com.valvitor.syvitro.R.id.contact_email_container);
        mMessageEdt = findViewById(com.valvitor.syvitro.R.id.contact_message);
        mSubjectSpin = findViewById(com.valvitor.syvitro.R.id.contact_spinner_subject);
        mSendButton = findViewById(com.valvitor.syvitro.R.id.contact_send_btn);
        if (mSendButton != null) mSendButton.setOnClickListener(this);
        populateEmailIfExists();
        prepareLegalCheckBoxLinkAppearance();
    }

    private void prepareLegalCheckBoxLinkAppearance()
    {
    }

    @Override
    protected int getLayoutId() { return com.valvitor.syvitro.R.layout.activity_contact; }

    @Override
    public int getMenuItemSelected() { return com.valvitor.syvitro.R.id.menu_item_search_job; }

    private void populateEmailIfExists()
    {
        // Only a logged-in user with a non-empty stored email skips the email field; in every
        // other case the field stays visible and must be filled.
        if (LoginService.isLogged())
        {
            mEmail = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_LOGIN_EMAIL");
            if (mEmail != null && !mEmail.isEmpty())
            {
                mEmailEdt.setText(mEmail);
                mEmailContainer.setVisibility(View.GONE);
            }
        }
    }

    private void checkFromClaimCompanyMode()
    {
        // Example: opened with rating 3 and no claim extra, the picker loads SubjectMobileContact
        // with default selection 4, and with no rating it uses 0. The listener registered here is
        // the only thing that sets mSubjectSelected.
        if (!fromClaimCompany)
        {
            int defaultSelection = 0;
            if (mRatingStars > 0) defaultSelection = 4;
            mSubjectSpin.setItemMaxLines(2);
            mSubjectSpin.setOnItemSelectedListener(this);
            mSubjectSpin.loadDictionary(Dictionary.SubjectMobileContact, defaultSelection);
        }
        else
        {
            // Claim mode hides the subject container and shows the claim label followed by a space
            // and the company name taken from the intent.
            mCauseContainer.setVisibility(View.GONE);
            mMasterId = getIntent().getStringExtra(PARAM_CLAIM_COMPANY_MASTER_ID);
            mCompanyName = getIntent().getStringExtra(PARAM_CLAIM_COMPANY_NAME);
            mClaimCompanyTev.setText(getString(com.valvitor.syvitro.R.string.claim_company) + " " + mCompanyName);
            mClaimCompanyTev.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the payload from stored settings and the form. A missing or empty candidate id is
     * sent as "0" and a missing name as an empty string. Claim mode sends a fixed subject code
     * with the claim label text, plus the company name and master id. Normal mode takes code and
     * text from mSubjectSelected, so it must only be called after validateData has returned true.
     */
    private ContactFormRequestData getRequestData(String email, String msgText)
    {
        ContactFormRequestData data;
        int portalId = App.settingsService.getPortalId();
        int versionCode = 223;
        int appId = 12;
        int sdk = Build.VERSION.SDK_INT;
        String candidateId = App.settingsService.getCandidateId();
        if (candidateId == null || candidateId.isEmpty()) candidateId = "0";
        String name = App.settingsService.getStoredParamString("com.valvitor.syvitro.SETTING_USER_CONTACT_NAME");
        if (name == null || name.isEmpty()) name = "";

        if (fromClaimCompany)
        {
            int subjectCode = 999;
            String subjectText = getString(com.valvitor.syvitro.R.string.claim_company);
            ContactFormRequestData.ContactSubject contactSubject = new ContactFormRequestData.ContactSubject(subjectCode, subjectText);
            data = new ContactFormRequestData(portalId, appId, sdk, versionCode, email, name,
                    msgText, candidateId, contactSubject, mRatingStars, mCompanyName, mMasterId, acceptInfoGDPR, acceptPolicyGDPR);
        }
        else
        {
            int subjectCode = mSubjectSelected.getCode();
            String subjectText = mSubjectSelected.toString();
            ContactFormRequestData.ContactSubject contactSubject = new ContactFormRequestData.ContactSubject(subjectCode, subjectText);
            data = new ContactFormRequestData(portalId, appId, sdk, versionCode, email, name,
                    msgText, candidateId, contactSubject, mRatingStars, acceptInfoGDPR, acceptPolicyGDPR);
        }
        return data;
    }

    @Override
    public void onClick(View v) { sendMessage(); }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // 205: result of the conditions screen
        if (requestCode == 205 && resultCode == Activity.RESULT_OK)
        {
            // The conditions screen returns a User in the intent, and its two consent flags
            // replace the stored ones before the send is retried. If the email field is visible
            // and the policy flag is still false, sendMessage opens the conditions screen again.
            User user = User.fromIntent(data);

            acceptPolicyGDPR = user.acceptPolicyGDPR;
            acceptInfoGDPR = user.acceptInfoGDPR;

            sendMessage();
        }
    }

    private void sendMessage()
    {
        // Clears the errors from the previous attempt before the presenter reports new ones
        // through the noValid callbacks.
        mFormValidatorService.removeErrors();
        String email;
        // A hidden email field means the stored login email is used. That path treats the policy
        // as accepted, so it never goes to the conditions screen.
        if (mEmailContainer.getVisibility() == View.VISIBLE)
        {
            email = mEmailEdt.getText().toString();
        }
        else
        {
            acceptPolicyGDPR = true;
            email = mEmail;
        }
        String message = mMessageEdt.getText().toString();
        // A failed validation ends the attempt here, with only the field errors shown. On success,
        // missing policy consent routes to ConditionsActivity. Otherwise the button is disabled
        // until onRequestSuccess or onRequestFailure re-enables it, so repeat taps cannot start a
        // second request.
        if (mPresenter.validateData(email, mSubjectSelected, message, fromClaimCompany))
        {
            if (!acceptPolicyGDPR)
            {
                gotToConditionsActivity(email);
            }
            else
            {
                mSendButton.setEnabled(false);
                mPresenter.requestToServer(this, getRequestData(email, message));
            }
        }
    }

    private void gotToConditionsActivity(String email)
    {
        Intent i = new Intent(this, ConditionsActivity.class);
        // Passes the email and the current consent flags to the conditions screen; the result
        // comes back in onActivityResult under request code 205.
        User user = new User("", email, "", "", acceptInfoGDPR, acceptPolicyGDPR);
        startActivityForResult(user.toIntent(i), 205);
    }

    @Override
    public void onDropDownItemSelected(@NotNull DropDownDialog view, @NotNull KeyValuePair<String> item, int position)
    {
        // Keeps the picked dictionary key and value, and getRequestData later reads its code and
        // text.
        mSubjectSelected = new ItemDictionary(item.getKey(), item.getValue());
    }

    @Override
    public void onRequestSuccess()
    {
        // Re-enables sending, then shows a confirmation whose button dismisses every dialog and
        // closes the screen.
        mSendButton.setEnabled(true);
        mDialogService.showInformationDialog(getString(com.valvitor.syvitro.R.string.contact_result_ok_message),
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        mDialogService.dismissAllDialogs();
                        finish();
                    }
                }, false);
    }

    @Override
    public void onRequestFailure()
    {
        // On failure the form keeps its contents, so the user can send again with the re-enabled
        // button.
        mSendButton.setEnabled(true);
        mDialogService.showErrorDialog(getString(com.valvitor.syvitro.R.string.contact_result_fail_message));
    }

    @Override
    public void noValidEmail()
    {
        // Each noValid method marks one container, by id, with its error text. The error stays
        // until the next sendMessage clears it.
        mFormValidatorService.setContainerInputLayoutError(com.valvitor.syvitro.R.id.contact_email_container,
                getString(com.valvitor.syvitro.R.string.error_input_empty_or_incorrect_email));
    }

    @Override
    public void noValidSubject()
    {
        mFormValidatorService.setContainerInputLayoutError(com.valvitor.syvitro.R.id.contact_dropdown_container,
                getString(com.valvitor.syvitro.R.string.contact_spinner_subject_error));
    }

    @Override
    public void noValidMessage()
    {
        mFormValidatorService.setContainerInputLayoutError(com.valvitor.syvitro.R.id.contact_message_cointainer,
                getString(com.valvitor.syvitro.R.string.message_void_error));
    }

    @Override
    public void showLoadingDialog()
    {
        // Guarded because mDialogService is only assigned in onCreate.
        if (mDialogService != null) mDialogService.showLoadingDialog();
    }

    @Override
    public void dismissLoadingDialog()
    {
        if (mDialogService != null) mDialogService.dismissLoadingDialog();
    }

    @Override
    public void onNetWorkChange(boolean isOnline) { }
}
