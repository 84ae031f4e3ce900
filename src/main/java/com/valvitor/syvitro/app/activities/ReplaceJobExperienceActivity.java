/*
 * Adds a job-position text field to the job-experience form activities, reading and writing it for
 * the presentation model of type T. The field is looked up in loadViews after the parent's views
 * are loaded. The remove-errors click is forwarded to that model when one is set.
 */
package com.valvitor.syvitro.app.activities;

import android.view.View;
import android.widget.EditText;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IReplaceJobExperiencePresentationModel;

public abstract class ReplaceJobExperienceActivity<T extends IReplaceJobExperiencePresentationModel>
        extends MainReplaceJobExperienceActivity<T> implements IReplaceJobExperienceActivity {

    //region Properties

    EditText jobPositionEditText;

    //endregion

    @Override
    protected void loadViews() {
        super.loadViews();
        jobPositionEditText = (EditText) findViewById(R.id.form_job_position);
    }

    @Override
    public String getJobPosition() {
        // Assumes loadViews has run. Before that, jobPositionEditText is null and this call
        // throws.
        return jobPositionEditText.getText().toString();
    }

    @Override
    public void setDesiredPosition(String desiredPosition) {
        // The null check lets the model push a value before the views are loaded; such a value is
        // dropped.
        if (jobPositionEditText != null) {
            jobPositionEditText.setText(desiredPosition);
        }
    }

    public void removeErrorMessages(View view) {
        if (presentationModel != null) {
            (presentationModel).removeErrorMessages();
        }
    }
}
