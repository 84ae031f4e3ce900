/*
 * Extends the personal-info edit screen with a desired-position autocomplete field and an optional
 * mail-verification popup. When the launching intent carries an address under
 * ARG_SHOULD_SHOW_FIRST_MAIL_POPUP, surname focus is suppressed, and if the stored mail is still
 * unverified the popup shows that address. Closing the popup restores surname focus, and one
 * action also opens a mail client. finish(Candidate) returns name, position and photo with result
 * code 111, while Back returns RESULT_OK with no data.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.presentationmodels.SuggestionsPresentationModel;
import com.valvitor.syvitro.app.screens.curriculum.viewComponents.personal.PersonalViewModel;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.AutoCompleteAdapter;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;
import com.valvitor.syvitro.data.entities.Candidate;

public class EditPersonalInfoActivity extends MainEditPersonalInfoActivity implements IEditPersonalInfoActivity {

    DelayAutocompleteTextView desiredPositionEditText;
    String mMailPopupAddress;
    LinearLayout mMailVerificationPopup;
    /**
     * The extra holds the address itself, not a flag, and its presence alone controls whether the
     * popup logic runs.
     */
    public static final String ARG_SHOULD_SHOW_FIRST_MAIL_POPUP = "com.valvitor.syvitro.SETTING_SHOULD_SHOW_FIRST_MAIL_POPUP";
    /**
     * Request code passed to openMailClient when the user opts to check their mail.
     */
    private static final int VERIFY_MAIL_REQUEST = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolBar((Toolbar) findViewById(R.id.tool_bar), getString(com.valvitor.syvitro.R.string.text_title_edit_personal_info), com.valvitor.syvitro.R.drawable.ic_ico_toolbar_back, false);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        String mail = getMailVerificationAddress();
        // If an address is present but the mail is already verified, surname focus is still
        // prevented and no popup is shown.
        if (mail != null) {
            presentationModel.preventSurnameFocus(true);
            if (!App.settingsService.getUserMailVerified()) {
                mMailPopupAddress = mail;
                openMailVerificationPopup();
            }
        } else {
            presentationModel.preventSurnameFocus(false);
        }
    }

    /**
     * Returns null when there are no extras, when the key is absent, or when reading the extras
     * throws.
     */
    private String getMailVerificationAddress() {
        String ret = null;
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                ret = extras.getString(ARG_SHOULD_SHOW_FIRST_MAIL_POPUP);
            }
        } catch (Exception e) {
            // Ignore safely
        }
        return ret;
    }

    /**
     * Any failure, such as the popup view being absent from the layout, is logged to Crashlytics
     * instead of crashing, and the popup stays hidden.
     */
    private void openMailVerificationPopup() {
        try {
            mMailVerificationPopup = (LinearLayout) findViewById(com.valvitor.syvitro.R.id.personal_info_verify_mail_popup);
            if (mMailVerificationPopup == null) {
                throw new IllegalStateException("Could not find popup view in parent!");
            }

            TextView sentTo = (TextView) findViewById(com.valvitor.syvitro.R.id.mail_verification_sent_to);
            sentTo.setText(getString(com.valvitor.syvitro.R.string.mail_verification_sent_to, mMailPopupAddress));

            mMailVerificationPopup.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Crashlytics.getInstance().core.logException(e);
        }
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        // desiredPositionEditText is assigned in loadViews, which must already have run for this
        // registration to get a non-null view.
        dispatchTouchEvents.addToClearFocusOnTouchOutside(desiredPositionEditText);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() so it is delivered when the activity
        // finishes.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public void finish(Candidate candidate) {
        Intent data = new Intent();
        // candidate.desiredPosition must be non-null, or getValue() throws before any result is
        // set.
        PersonalViewModel p = new PersonalViewModel(candidate.name, candidate.desiredPosition.getValue(), candidate.photo);
        data.putExtra("candidate", p);
        // Callers must check for the custom code 111, not RESULT_OK, to read the returned
        // candidate.
        this.setResult(111, data);
        super.finish();
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {

    }

    @Override
    protected void loadViews() {
        super.loadViews();

        desiredPositionEditText = (DelayAutocompleteTextView) findViewById(com.valvitor.syvitro.R.id.frm_desired_position);
        desiredPositionEditText.setLoadingIndicator((ProgressBar) findViewById(com.valvitor.syvitro.R.id.desired_position_pgb));

        // The same number 6 is passed to onSuggestionSelected below.
        AutoCompleteAdapter positionAdapter = new AutoCompleteAdapter(this, 6, -1, desiredPositionEditText);
        positionAdapter.setPresentationModel((SuggestionsPresentationModel) presentationModel);

        desiredPositionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each text change reports the current text as a selection, so typed text is kept even
            // when no suggestion is picked.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SuggestionsPresentationModel) presentationModel).onSuggestionSelected(6, 0, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public DelayAutocompleteTextView getPositionEditText() {
        return desiredPositionEditText;
    }

    public void closeMailVerificationPopup(View v) {
        // Guards the case where the popup was never opened, and only then requests surname focus.
        if (mMailVerificationPopup != null) {
            mMailVerificationPopup.setVisibility(View.GONE);
            presentationModel.requestSurnameFocus();
        }
    }

    /**
     * Closes the popup first so the screen is in its normal state when the user returns from the
     * mail client.
     */
    public void openMailClient(View v) {
        closeMailVerificationPopup(v);
        openMailClient(VERIFY_MAIL_REQUEST);
    }

}
