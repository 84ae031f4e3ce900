/*
 * Shared education form, specialised by presentation model. loadViews fills the two spinners with
 * ItemDictionary rows whose code is the row index, and it tracks which specialization suggestion
 * the text matches. The presentation model pushes data in through update, setStudyLevelById,
 * setStudyStatusById and setSpecializationSuggestions. It reads the form back through the getters
 * when onClickSave calls save.
 */
package com.valvitor.syvitro.app.activities;

import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.presentationmodels.IReplaceEducationPresentationModel;
import com.valvitor.syvitro.domain.entities.Education;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The education form, for adding (AddEducationActivity) or updating (UpdateEducationActivity) an
 * education of the CV. Study levels and statuses come from the arrays study_levels and
 * study_statuses, whose first row (code 0) is the prompt.
 */
public abstract class ReplaceEducationActivity<T extends IReplaceEducationPresentationModel> extends BaseActivity<T>
        implements IReplaceEducationActivity {

    private EditText institutionEditText;
    private Spinner studyLevelSpinner;
    private Spinner studyStatusSpinner;
    private AutoCompleteTextView specializationEditText;
    /**
     * Empty until suggestions arrive, so every key computed before then is 0.
     */
    private List<String> specializations = new ArrayList<>();
    /**
     * One-based position of the text in the suggestions, or 0 when the text matches none. For
     * example, "Law" as the third suggestion gives 3, and a free text gives 0.
     */
    private int specializationKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_education;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        institutionEditText = (EditText) findViewById(R.id.form_institution);
        // Codes equal each name's index in the array resource, so select can match a model code
        // directly to a row.
        studyLevelSpinner = fillSpinner(R.id.spinner_study_level, R.array.study_levels);
        studyStatusSpinner = fillSpinner(R.id.spinner_study_status, R.array.study_statuses);
        specializationEditText = (AutoCompleteTextView) findViewById(R.id.form_specialization);
        specializationEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // indexOf returns the first match, so when a name appears twice in the suggestions
                // both copies get the key of the first.
                specializationKey = specializations.indexOf(parent.getItemAtPosition(position).toString()) + 1;
            }
        });
        specializationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A typed text keeps a key only while it is the suggestion picked.
                specializationKey = specializations.indexOf(s.toString()) + 1;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private Spinner fillSpinner(int spinnerId, int arrayId) {
        Spinner spinner = (Spinner) findViewById(spinnerId);
        String[] names = getResources().getStringArray(arrayId);
        List<ItemDictionary> items = new ArrayList<>();
        for (int code = 0; code < names.length; code++) items.add(new ItemDictionary(code, names[code]));
        // The adapter shows each ItemDictionary through its toString.
        spinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, items));
        return spinner;
    }

    @Override
    public void setPageTitle(String title) {
        ((Toolbar) findViewById(R.id.tool_bar)).setTitle(title);
    }

    @Override
    public void setCalendarImageVisibility(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
    }

    @Override
    public void setSpecializationSuggestions(String[] specializations) {
        // Arrays.asList wraps the given array as a fixed-size list, so indexOf searches exactly
        // what the dropdown shows.
        this.specializations = Arrays.asList(specializations);
        specializationEditText.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, specializations));
    }

    @Override
    public void update(Education education) {
        institutionEditText.setText(education.institution);
        if (education.specialization != null) {
            // Passing false sets the text without filtering, so the dropdown does not pop open on
            // load.
            specializationEditText.setText(education.specialization.getValue(), false);
            // The key is set after the text because setting the text fires the watcher, which
            // resets the key to the text's position in the suggestions. That position is 0 when
            // the suggestions are not loaded yet. A null key is stored as 0.
            specializationKey = education.specialization.getKey() == null ? 0 : education.specialization.getKey();
        }
    }

    @Override
    public void setStudyLevelById(ItemDictionary studyLevel) {
        select(studyLevelSpinner, studyLevel.getCode());
    }

    @Override
    public void setStudyStatusById(ItemDictionary studyStatus) {
        select(studyStatusSpinner, studyStatus.getCode());
    }

    private static void select(Spinner spinner, int code) {
        // Every row is checked. If no row has the code the selection is left unchanged; if several
        // rows do, the last one wins.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((ItemDictionary) spinner.getItemAtPosition(i)).getCode() == code) spinner.setSelection(i);
        }
    }

    @Override
    public String getInstitution() {
        return institutionEditText.getText().toString().trim();
    }

    @Override
    public ItemDictionary getStudyLevel() {
        // This can be the prompt row, whose code is 0, when nothing has been chosen.
        return (ItemDictionary) studyLevelSpinner.getSelectedItem();
    }

    @Override
    public ItemDictionary getStudyStatus() {
        return (ItemDictionary) studyStatusSpinner.getSelectedItem();
    }

    @Override
    public String getSpecialization() {
        return specializationEditText.getText().toString().trim();
    }

    @Override
    public int getSpecializationKey() {
        // Valid only while the text still equals a suggestion, since the watcher recomputes it on
        // each edit.
        return specializationKey;
    }

    public void onClickSave(View view) {
        if (presentationModel != null) {
            presentationModel.save();
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }
}
