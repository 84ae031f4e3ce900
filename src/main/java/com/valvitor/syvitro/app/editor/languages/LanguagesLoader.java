/*
 * Shows the stored candidate's languages as tags through CurriculumModuleLoader.
 * loadModuleElements asks the language service for the current CV's languages; the reply comes as
 * a CurriculumItemsFoundEvent while the loader is on the bus, and each language then becomes a
 * TagLanguage in the flow list.
 */
package com.valvitor.syvitro.app.editor.languages;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.editor.CurriculumModuleLoader;
import com.valvitor.syvitro.app.layout.flowList.tagElement.BaseTagElement;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagLanguage;
import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.events.CurriculumItemsFoundEvent;
import com.valvitor.syvitro.domain.services.candidate.language.CandidateServiceFindLanguage;
import com.valvitor.syvitro.domain.services.candidate.language.ICandidateServiceFindLanguage;

import java.util.List;

/**
 * Shows the languages of the stored candidate's CV as tags; LanguageRemover handles their clicks.
 */
public class LanguagesLoader extends CurriculumModuleLoader<Language> implements ILanguagesLoader {
    private final ICandidateServiceFindLanguage candidateServiceFindLanguage = new CandidateServiceFindLanguage();

    public LanguagesLoader(Context context) {
    }

    @Override
    protected void showProgressBar() {
    }

    @Override
    public void loadModuleElements() {
        // Candidate and CV ids are read from the settings service at call time.
        candidateServiceFindLanguage.call(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId());
    }

    @SuppressWarnings("unchecked")
    public void onEvent(CurriculumItemsFoundEvent event) {
        // Only found results for Language are taken; other sections' results share the event type.
        if (event.isOf(Language.class) && event.isFound()) {
            // The list is cleared first, so a reload replaces the tags instead of duplicating
            // them.
            removeAllViews();
            loadElements((List<Language>) event.getItems());
        }
    }

    @Override
    protected BaseTagElement buildTag(Language language) {
        // Built with the activity cast from the view, so init must have run.
        return TagLanguage.get(language, getActivity());
    }

    @Override
    public void onTagClicked(String entityId, String entityDescription, int localViewId) {
    }
}
