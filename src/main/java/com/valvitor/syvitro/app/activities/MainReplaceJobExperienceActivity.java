/*
 * Subclasses create the presentation model and supply setDesiredPosition and getJobPosition, which
 * this class calls or exposes but does not implement. loadViews keeps the company, description and
 * current-job views in fields, and the getters read them back for the model, with text trimmed.
 * update fills the form from a JobExperience, and the save click goes to the model.
 */
package com.valvitor.syvitro.app.activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IReplaceJobExperiencePresentationModel;
import com.valvitor.syvitro.domain.entities.JobExperience;

/**
 * The job experience form without the position (ReplaceJobExperienceActivity adds it): company,
 * description, current job and the dates.
 */
public abstract class MainReplaceJobExperienceActivity<T extends IReplaceJobExperiencePresentationModel> extends BaseActivity<T>
        implements IReplaceJobExperienceActivity {

    private EditText companyEditText;
    private EditText descriptionEditText;
    private CheckBox currentJobCheckBox;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_job_experience;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        companyEditText = (EditText) findViewById(R.id.form_company);
        descriptionEditText = (EditText) findViewById(R.id.form_description);
        currentJobCheckBox = (CheckBox) findViewById(R.id.check_current_job);
    }

    @Override
    public void setPageTitle(String title) {
        ((Toolbar) findViewById(R.id.tool_bar)).setTitle(title);
    }

    @Override
    public void setPositionSuggestions(String[] positions) {
        ((AutoCompleteTextView) findViewById(R.id.form_job_position))
                .setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, positions));
    }

    @Override
    public String getCompanyName() {
        // Trimmed, so a text of only spaces comes back empty; the description getter does the
        // same.
        return companyEditText.getText().toString().trim();
    }

    @Override
    public String getDescription() {
        return descriptionEditText.getText().toString().trim();
    }

    @Override
    public boolean isCurrentJob() {
        return currentJobCheckBox.isChecked();
    }

    @Override
    public void update(JobExperience jobExperience) {
        // A missing position is passed on as null, leaving it to the subclass to show an empty
        // position.
        setDesiredPosition(jobExperience.position == null ? null : jobExperience.position.getValue());
        companyEditText.setText(jobExperience.companyName);
        descriptionEditText.setText(jobExperience.description);
        currentJobCheckBox.setChecked(jobExperience.isCurrentJob);
    }

    public void onClickSave(View view) {
        // Does nothing while no model has been assigned.
        if (presentationModel != null) {
            presentationModel.save();
        }
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {
    }
}
