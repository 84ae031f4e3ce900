package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.entities.ItemDictionary;

import java.util.ArrayList;

/**
 * The form that adds a language to the CV.
 */
public interface IEditLanguageActivity extends IBaseActivity {
    /**
     * Shown while the dictionaries load.
     */
    void loadingState();

    void fillLanguages(ArrayList<ItemDictionary> languages);

    void fillLanguageLevels(ArrayList<ItemDictionary> languageLevels);
}
