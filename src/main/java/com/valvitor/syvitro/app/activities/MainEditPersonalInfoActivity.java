/*
 * Only the view side of the form lives here. The presentation model created in setUpInstances
 * decides what to show and calls the setters here: second phone, prefixes, identification types
 * and hint, verification button and calendar icon. It reads the fields back. Views are looked up
 * by id on each call rather than kept in fields. Subclasses plug in through setupViews, which runs
 * from onBoundedView, and through openMailClient. resumeActivity forwards to the model's
 * onResumedActivity after the base work.
 */
package com.valvitor.syvitro.app.activities;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.presentationmodels.EditPersonalInfoPresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IEditPersonalInfoPresentationModel;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The personal-info form (activity_edit_personal_info): name, surname, identification, desired
 * position, birthday, city and phones; the submit button saves it.
 */
public abstract class MainEditPersonalInfoActivity extends BaseActivity<IEditPersonalInfoPresentationModel>
        implements IMainEditPersonalInfoActivity {

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new EditPersonalInfoPresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        // The submit button is wired in code here; what saving does is the model's.
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presentationModel.save();
            }
        });
    }

    @Override
    protected void onBoundedView() {
        super.onBoundedView();
        // Runs after binding, so a subclass's setupViews can find every view of the layout.
        setupViews();
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        presentationModel.onResumedActivity();
    }

    /**
     * Runs once the views are loaded, to set up what depends on how the screen was opened.
     */
    protected void setupViews() {
    }

    /**
     * Opens the user's e-mail app; its result comes back with the request code.
     */
    protected void openMailClient(int requestCode) {
        // ACTION_MAIN with CATEGORY_APP_EMAIL opens an e-mail app's main screen, not a compose
        // window. With no such app, startActivityForResult throws ActivityNotFoundException, and
        // an error dialog shows instead of a crash.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL);
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            customDialogService.showErrorDialog(getString(R.string.not_found_activity_error));
        }
    }

    @Override
    public DelayAutocompleteTextView getCityEditText() {
        // A fresh lookup on each call; the cast assumes frm_city in this layout is a
        // DelayAutocompleteTextView.
        return (DelayAutocompleteTextView) findViewById(R.id.frm_city);
    }

    @Override
    public void setSecondPhoneInvisible() {
        // The second phone's container and its add button swap: one shows while the other is gone,
        // and setSecondPhoneVisible does the reverse.
        findViewById(R.id.frm_phone_2_container).setVisibility(View.GONE);
        findViewById(R.id.frm_add_phone_2).setVisibility(View.VISIBLE);
    }

    @Override
    public void setSecondPhoneVisible() {
        findViewById(R.id.frm_phone_2_container).setVisibility(View.VISIBLE);
        findViewById(R.id.frm_add_phone_2).setVisibility(View.GONE);
    }

    @Override
    public void setPhonePrefixButtons(String phonePrefix1Name, String phonePrefix2Name) {
        ((Button) findViewById(R.id.prefix_button1)).setText(phonePrefix1Name);
        ((Button) findViewById(R.id.prefix_button2)).setText(phonePrefix2Name);
    }

    @Override
    public void fillIdentificationTypes(Collection<ItemDictionary> identificationTypes) {
        ((Spinner) findViewById(R.id.spinner_identification_type)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(identificationTypes)));
    }

    @Override
    public void setIdentificationHint(String input) {
        ((EditText) findViewById(R.id.frm_identification_number)).setHint(input);
    }

    @Override
    public void setIdentificationSpinnerVisibility(int visibility) {
        findViewById(R.id.identification_type_lay).setVisibility(visibility);
    }

    @Override
    public void setIdentificationTypes(ItemDictionary searchText) {
        Spinner spinner = (Spinner) findViewById(R.id.spinner_identification_type);
        // Walks every row and selects each whose code matches, so with duplicate codes the last
        // match wins. With no match, the current selection is left as it was.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((ItemDictionary) spinner.getItemAtPosition(i)).getCode() == searchText.getCode()) spinner.setSelection(i);
        }
    }

    @Override
    public void openCv() {
        activityStarterService.start(this, EditCurriculumActivity.class);
    }

    @Override
    public void setTextInputLayoutsAnimation(boolean enable) {
        ((ViewGroup) findViewById(R.id.form_box)).setLayoutTransition(enable ? new LayoutTransition() : null);
    }

    @Override
    public void setPhoneVerificationBtn(int visibility, boolean animate) {
        View button = findViewById(R.id.verify_phone_1);
        button.setVisibility(visibility);
        // Fades in from transparent only when the button becomes visible with animate set; hiding,
        // or showing without animation, is instant.
        if (animate && visibility == View.VISIBLE) {
            button.setAlpha(0f);
            button.animate().alpha(1f);
        }
    }

    @Override
    public void setPhoneVerificationBtnVisible(boolean visible, int animate) {
        // Maps the int flag to the boolean form: any non-zero animate, for example 1, animates,
        // and 0 does not.
        setPhoneVerificationBtn(visible ? View.VISIBLE : View.GONE, animate != 0);
    }

    @Override
    public void setCalendarImageVisibility(int visibility) {
        findViewById(R.id.ico_calendar).setVisibility(visibility);
    }
}
