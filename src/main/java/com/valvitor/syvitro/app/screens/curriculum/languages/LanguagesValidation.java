/*
 * Holder of the two invalid flags of the language form, written by
 * CVLanguagesViewModel.onAddLanguage and read back through the getters. Both start false.
 */
package com.valvitor.syvitro.app.screens.curriculum.languages;

/**
 * Which fields of the language form are invalid.
 */
public class LanguagesValidation {
    /**
     * True when no language was picked at the last add.
     */
    private boolean languageInvalid;

    private boolean languageLevelInvalid;

    public boolean getLanguageInvalid() {
        return languageInvalid;
    }

    public void setLanguageInvalid(boolean languageInvalid) {
        this.languageInvalid = languageInvalid;
    }

    public boolean getLanguageLevelInvalid() {
        return languageLevelInvalid;
    }

    public void setLanguageLevelInvalid(boolean languageLevelInvalid) {
        this.languageLevelInvalid = languageLevelInvalid;
    }
}
