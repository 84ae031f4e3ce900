/*
 * Presentation model of the language form: loads its dictionaries, takes the picked language and
 * level as dictionary items, and saves.
 */
package com.valvitor.syvitro.app.editor.languages.editor;

import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

public interface IEditLanguagePresentationModel extends IPresentationModel {
    void loadRequiredDictionaries();

    void onLanguageSelected(ItemDictionary languageItem);

    void onLanguageLevelSelected(ItemDictionary languageLevel);

    void save();
}
