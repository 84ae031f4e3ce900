/*
 * Drives the edit-language screen. On resume it registers on the bus and requests the Language and
 * LanguageLevel dictionaries asynchronously. Each loaded dictionary becomes a spinner list that
 * starts with a placeholder entry keyed 0. Spinner selections are written into one Language
 * entity. save checks that both selections have a positive key, then shows a loading dialog and
 * saves; the saved event closes the screen on success or shows an error. injectView must run
 * before the validator or any view-dependent method is used.
 */
package com.valvitor.syvitro.app.editor.languages.editor;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IEditLanguageActivity;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.entities.Language;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.LanguageSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;
import com.valvitor.syvitro.domain.services.curriculum.CurriculumService;
import com.valvitor.syvitro.domain.services.curriculum.ICurriculumService;

import java.util.ArrayList;
import java.util.Map;

public class EditLanguagePresentationModel extends BasePresentationModel implements IEditLanguagePresentationModel {
    private final IDictionaryService dictionaryService;
    private final ICurriculumService curriculumService;
    private final ICustomDialogService customDialogService;
    private final IFormValidatorService formValidatorService;

    /**
     * The single entity that both selection callbacks fill in and save sends. It is created once
     * in the constructor and reused for the life of this model.
     */
    private Language language;

    public EditLanguagePresentationModel(Context context) {
        super(context);
        this.dictionaryService = new DictionaryService(context);
        this.curriculumService = new CurriculumService();
        this.customDialogService = new CustomDialogService(context);
        this.formValidatorService = new FormValidatorService();
        this.language = new Language();
    }

    /**
     * The form validator gets the same activity, so the spinner errors set during save are shown
     * on this screen.
     */
    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        this.formValidatorService.setBaseActivity(view);
    }

    /**
     * Registering on the bus before requesting the dictionaries lets their loaded events reach
     * onEvent. Both lists are requested again on every resume.
     */
    @Override
    public void onResume() {
        super.registerBus();
        loadRequiredDictionaries();
    }

    /**
     * The two requests are independent; each is answered by its own DictionaryLoadedEvent, and the
     * loading state is shown until those events dismiss the dialogs.
     */
    @Override
    public void loadRequiredDictionaries() {
        ((IEditLanguageActivity) view).loadingState();
        dictionaryService.getDictionaryAsync(Dictionary.Language);
        dictionaryService.getDictionaryAsync(Dictionary.LanguageLevel);
    }

    /**
     * Copies the item's name as the value and its code as the key. Validation in save treats a key
     * of 0 or below as no selection, and 0 is the number the placeholder entries are built with.
     */
    @Override
    public void onLanguageSelected(ItemDictionary languageItem) {
        language.language.setValue(languageItem.getName());
        language.language.setKey(languageItem.getCode());
    }

    @Override
    public void onLanguageLevelSelected(ItemDictionary languageLevel) {
        language.languageLevel.setValue(languageLevel.getName());
        language.languageLevel.setKey(languageLevel.getCode());
    }

    /**
     * Dialogs are dismissed on every loaded dictionary. A null event changes nothing else, and
     * dictionary types other than the two cases are ignored.
     */
    public void onEvent(final DictionaryLoadedEvent event) {
        customDialogService.dismissAllDialogs();
        if (event != null) {
            switch (event.getDictionaryType()) {
                case Language:
                    loadLanguages(event.getDictionary());
                    break;
                case LanguageLevel:
                    loadLanguageLevels(event.getDictionary());
                    break;
            }
        }
    }

    /**
     * On success the screen closes through view.finish; on failure it stays open with an error
     * dialog. A null event only dismisses the loading dialog.
     */
    public void onEvent(final LanguageSavedEvent event) {
        customDialogService.dismissAllDialogs();
        if (event != null) {
            if (event.isSavedSuccessfully()) {
                super.sendEventTrack(TrackingEventData.SaveLanguageCorrectly);
                view.finish();
            } else {
                super.sendEventTrack(TrackingEventData.SaveLanguageBadly);
                customDialogService.showErrorDialog(view.getString(R.string.error_message_edit_language_unexpected_error));
            }
        }
    }

    /**
     * The placeholder goes first, followed by the entries in the map's iteration order. For
     * example, {1:"A", 2:"B"} yields three items: the placeholder with 0, then (1,"A") and
     * (2,"B").
     */
    private void loadLanguages(final Map<Integer, String> languagesDictionary) {
        ArrayList<ItemDictionary> elements = new ArrayList<>();
        elements.add(new ItemDictionary(0, view.getString(R.string.language)));
        for (Map.Entry<Integer, String> languageItem : languagesDictionary.entrySet()) {
            elements.add(new ItemDictionary(languageItem.getKey(), languageItem.getValue()));
        }
        ((IEditLanguageActivity) view).fillLanguages(elements);
    }

    /**
     * Built the same way as loadLanguages, but with the level placeholder text, and passed to
     * fillLanguageLevels.
     */
    private void loadLanguageLevels(final Map<Integer, String> languagesDictionary) {
        ArrayList<ItemDictionary> elements = new ArrayList<>();
        elements.add(new ItemDictionary(0, view.getString(R.string.language_level)));
        for (Map.Entry<Integer, String> languageItem : languagesDictionary.entrySet()) {
            elements.add(new ItemDictionary(languageItem.getKey(), languageItem.getValue()));
        }
        ((IEditLanguageActivity) view).fillLanguageLevels(elements);
    }

    /**
     * Errors from a previous attempt are cleared first, so only the current ones remain. If
     * validation throws, the loading dialog and the save are skipped. Any exception from
     * showLoadingDialog or saveLanguage also lands in the catch and shows the invalid-data
     * message.
     */
    @Override
    public void save() {
        formValidatorService.removeEditTextErrors();
        try {
            showErrorMessagesForInvalidData();
            customDialogService.showLoadingDialog();
            curriculumService.saveLanguage(language);
        } catch (Exception e) {
            customDialogService.showErrorDialog(view.getString(R.string.error_message_edit_language_invalid_data));
        }
    }

    /**
     * Both checks run before the throw, so both spinners can show an error at the same time. The
     * exception exists only to stop save, and its text is never shown.
     */
    private void showErrorMessagesForInvalidData() {
        if (language.language == null || language.language.getKey() <= 0) {
            formValidatorService.setSpinnerErrorMessage(R.id.spinner_languages, view.getString(R.string.error_message_edit_language_unselected_value));
        }
        if (language.languageLevel == null || language.languageLevel.getKey() <= 0) {
            formValidatorService.setSpinnerErrorMessage(R.id.spinner_language_levels, view.getString(R.string.error_message_edit_language_level_unselected_value));
        }
        if (formValidatorService.hasErrors()) {
            throw new IllegalArgumentException("no language or level chosen");
        }
    }

}
