/*
 * Deletes a language tag from the curriculum editor in three steps. A tag click opens a
 * confirmation dialog, and confirming shows a loading dialog and asks the delete service to remove
 * that id. The later deletion event either removes the matching tag from the flow list or shows an
 * error, and sends a tracking event either way. Each step first dismisses open dialogs, so the
 * previous step's dialog does not stay on screen.
 */
package com.valvitor.syvitro.app.editor.languages;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.editor.CurriculumModuleEditor;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagLanguage;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.ClickCoordinatorService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.events.ILanguageDeletedEvent;
import com.valvitor.syvitro.domain.services.candidate.language.CandidateServiceDeleteLanguage;
import com.valvitor.syvitro.domain.services.candidate.language.ICandidateServiceDeleteLanguage;

public class LanguageRemover extends CurriculumModuleEditor implements ILanguageRemover {
    private final ICandidateServiceDeleteLanguage candidateServiceDeleteLanguage;
    private final ICustomDialogService customDialogService;

    /**
     * The remover builds its own click coordinator, delete service and dialog service; the context
     * is only used for the dialogs.
     */
    public LanguageRemover(final Context context) {
        super(new ClickCoordinatorService());
        this.candidateServiceDeleteLanguage = new CandidateServiceDeleteLanguage();
        this.customDialogService = new CustomDialogService(context);
    }

    /**
     * Receives the deletion result. Dismissing first closes the loading dialog opened by doDelete.
     * A null event is handled the same as a failed one.
     */
    public void onEvent(final ILanguageDeletedEvent languageDeletedEvent) {
        customDialogService.dismissAllDialogs();
        if (languageDeletedEvent == null || !languageDeletedEvent.isSuccess())
            onLanguageNotDeleted();
        else
            onLanguageDeleted(languageDeletedEvent.getLanguageId());
    }

    private void onLanguageDeleted(final String languageId) {
        // Only the id is set, so the tag handed to removeTag is built from the deleted id alone.
        // The view is cast to Activity here.
        final Language language = new Language();
        language.id = languageId;
        flowList.removeTag(TagLanguage.get(language, (Activity) view));
        sendEventTrack(TrackingEventData.DeleteLanguageCorrectly);
    }

    private void onLanguageNotDeleted() {
        customDialogService.showErrorDialog(view.getString(R.string.error_curriculum_delete_language));
        sendEventTrack(TrackingEventData.DeleteLanguageBadly);
    }

    @Override
    public void onTagClicked(final String tagId, final String tagText, final int clicked) {
        customDialogService.dismissAllDialogs();
        // tagText fills the confirmation string's format placeholder, while tagId goes on as the
        // language id to delete.
        String message = String.format(view.getString(R.string.confirm_delete_language), tagText);
        remove(message, tagId);
    }

    @Override
    public void remove(final String message, final String languageId) {
        customDialogService.showConfirmationDialog(message, getDeleteClickListener(languageId));
    }

    /**
     * The listener captures languageId, so confirming deletes the tag that was clicked; the
     * clicked View argument is not used.
     */
    private View.OnClickListener getDeleteClickListener(final String languageId) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doDelete(languageId);
            }
        };
    }

    /**
     * Closes the confirmation dialog before showing the loading one. The result does not come back
     * here; it arrives later through onEvent.
     */
    private void doDelete(String languageId) {
        customDialogService.dismissAllDialogs();
        customDialogService.showLoadingDialog();
        candidateServiceDeleteLanguage.delete(languageId);
    }
}
