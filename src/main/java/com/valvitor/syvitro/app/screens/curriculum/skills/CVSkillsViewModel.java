/*
 * Holds two LiveData values for the CV skills screen: whether the suggestions panel is expanded,
 * and the text typed for suggestions. The view observes them through the getters.
 */
package com.valvitor.syvitro.app.screens.curriculum.skills;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

/**
 * The view model of the CV skills screen.
 */
public class CVSkillsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> expandedSuggestions = new MutableLiveData<>();
    private final MutableLiveData<String> suggestedText = new MutableLiveData<>();

    public void onExpandCollapseButtonClicked() {
        // Starts with no value, so the first click turns null into true, then each click flips it.
        expandedSuggestions.setValue(!Boolean.TRUE.equals(expandedSuggestions.getValue()));
    }

    public void onSuggestedTextChanged(CharSequence text) {
        // Null text becomes an empty string, so observers always get a non-null value.
        suggestedText.setValue(text == null ? "" : text.toString());
    }

    public MutableLiveData<Boolean> getExpandedSuggestions() {
        return expandedSuggestions;
    }

    public MutableLiveData<String> getSuggestedText() {
        return suggestedText;
    }
}
