package com.valvitor.syvitro.app.editor.languages;

import com.valvitor.syvitro.app.editor.ICurriculumModule;

public interface ILanguageRemover extends ICurriculumModule {
    /**
     * Asks with the message whether to delete the language, and deletes it when confirmed.
     */
    void remove(String message, String languageId);
}
