/*
 * Remembers the last language and level picked in the two selectors. When a language is added, it
 * flags whichever of the two is still unpicked in a LanguagesValidation the screen reads. It also
 * flips a LiveData that says whether the language selector is expanded.
 */
package com.valvitor.syvitro.app.screens.curriculum.languages;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;
import com.valvitor.syvitro.data.entities.KeyValuePair;

/**
 * The view model of the CV languages screen: the language and level chosen for the next language to add.
 */
public class CVLanguagesViewModel extends ViewModel {
    private final MutableLiveData<Boolean> expandedLanguageSelector = new MutableLiveData<>();
    private final LanguagesValidation validation = new LanguagesValidation();
    /**
     * Null until the user picks one; onAddLanguage treats null as missing.
     */
    private KeyValuePair<String> language;
    private KeyValuePair<String> level;

    public void onLanguageSelected(KeyValuePair<String> item, int position) {
        language = item;
    }

    public void onLevelSelected(KeyValuePair<String> item, int position) {
        level = item;
    }

    public void onExpandCollapseButtonClicked() {
        // The LiveData starts with no value, so the first click turns null into true and the next
        // into false.
        expandedLanguageSelector.setValue(!Boolean.TRUE.equals(expandedLanguageSelector.getValue()));
    }

    /**
     * Both flags are recomputed on each call, so a flag clears once its value has been picked;
     * nothing is added here.
     */
    public void onAddLanguage() {
        validation.setLanguageInvalid(language == null);
        validation.setLanguageLevelInvalid(level == null);
    }

    public MutableLiveData<Boolean> getExpandedLanguageSelector() {
        return expandedLanguageSelector;
    }

    public LanguagesValidation getValidation() {
        return validation;
    }
}
