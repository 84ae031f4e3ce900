/*
 * Collects the CV job experience form's input into one JobExperience object kept for the view
 * model's life, beside a JobExperienceValidation holder the form reads. Selection and text
 * callbacks write straight into fields of that object. Rating callbacks go through rating(), which
 * builds the nested rating object on first use so later callbacks fill the same instance.
 */
package com.valvitor.syvitro.app.screens.curriculum.jobExperience;

import android.arch.lifecycle.ViewModel;
import android.view.View;
import com.valvitor.syvitro.app.interfaces.DatePickerViewModel;
import com.valvitor.syvitro.data.entities.JobExperience;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.RatingJobExperience;

/**
 * The view model of the CV job experience form.
 */
public class CVJobExperienceViewModel extends ViewModel implements DatePickerViewModel {
    private final JobExperience experience = new JobExperience();
    private final JobExperienceValidation validation = new JobExperienceValidation();

    /**
     * Creates experience.r lazily on first call, so it stays null until a rating callback runs,
     * and every later call returns that same instance.
     */
    private RatingJobExperience rating() {
        if (experience.r == null) {
            experience.r = new RatingJobExperience();
        }
        return experience.r;
    }

    /**
     * Only the picked pair is kept; the list position is ignored.
     */
    public void onRegionSelected(KeyValuePair<String> item, int position) {
        experience.region = item;
    }

    public void onSaveExperience() {
        // The screen's flow completes this action.
    }

    /**
     * A null text is stored as null instead of calling toString on it.
     */
    public void onDescriptionChanged(CharSequence text) {
        experience.description = text == null ? null : text.toString();
    }

    public void onPositionChanged(String text) {
    }

    public void onCompanyChanged(String text) {
        experience.companyName = text;
    }

    public void onRatingBoxTextChanged(CharSequence text) {
        // Null text leaves ratingBoxField null rather than failing on toString.
        rating().ratingBoxField = text == null ? null : text.toString();
    }

    public void onRatingChanged(View view, float rating) {
    }

    public void onRecommendChanged(boolean recommend) {
        // Kept as a short: true gives 1, false gives 0.
        rating().ratingRecommend = (short) (recommend ? 1 : 0);
    }

    public void onDateInputClick(View view) {
        // The screen's flow completes this action.
    }

    public void onCurrentCheckBoxChecked(boolean checked) {
        experience.isCurrentJob = checked;
    }

    /**
     * Returns the held object itself, not a copy.
     */
    public JobExperience getExperience() {
        return experience;
    }

    public JobExperienceValidation getValidation() {
        return validation;
    }
}
