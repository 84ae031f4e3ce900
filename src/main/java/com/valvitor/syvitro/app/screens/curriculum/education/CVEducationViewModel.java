/*
 * Collects the CV education form's input into one Education object kept for the view model's life,
 * beside an EducationValidation holder the form reads. Selection and text callbacks write straight
 * into fields of that object. Rating callbacks go through rating(), which builds the nested rating
 * object on first use so later callbacks fill the same instance.
 */
package com.valvitor.syvitro.app.screens.curriculum.education;

import android.arch.lifecycle.ViewModel;
import android.view.View;
import com.valvitor.syvitro.app.interfaces.DatePickerViewModel;
import com.valvitor.syvitro.data.entities.Education;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.RattingEducation;

/**
 * The view model of the CV education form.
 */
public class CVEducationViewModel extends ViewModel implements DatePickerViewModel {
    private final Education education = new Education();
    private final EducationValidation validation = new EducationValidation();

    /**
     * Creates education.r lazily on first call, so the object stays null until a rating callback
     * runs and every later call returns that same instance.
     */
    private RattingEducation rating() {
        if (education.r == null) {
            education.r = new RattingEducation();
        }
        return education.r;
    }

    /**
     * Only the picked pair is stored; the list position is ignored.
     */
    public void onStudyLevelSelected(KeyValuePair<String> item, int position) {
        education.studyLevel = item;
    }

    public void onStudyStatusSelected(KeyValuePair<String> item, int position) {
        education.studyStatus = item;
    }

    public void specTextChanged(String text) {
    }

    public void onSaveEducation() {
        // The screen's flow completes this action.
    }

    public void onInstitutionChanged(String text) {
        education.institution = text;
    }

    public void onRatingChanged(View view, float rating) {
    }

    public void onRecommendChanged(boolean recommend) {
        // Stored as a short: true gives 1, false gives 0.
        rating().rR = (short) (recommend ? 1 : 0);
    }

    public void onRatingBoxTextChanged(CharSequence text) {
        // The null check stores null instead of calling toString on a null text.
        rating().ratingBoxContent = text == null ? null : text.toString();
    }

    public void onDateInputClick(View view) {
        // The screen's flow completes this action.
    }

    public void onCurrentCheckBoxChecked(boolean checked) {
        education.isCurrentEducation = checked;
    }

    /**
     * Returns the held object itself, so fields set by later callbacks show through this
     * reference.
     */
    public Education getEducation() {
        return education;
    }

    public EducationValidation getValidation() {
        return validation;
    }
}
