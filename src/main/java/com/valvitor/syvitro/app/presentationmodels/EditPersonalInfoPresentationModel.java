/*
 * Drives the personal-info form. onLoadedViews wires the second-phone, prefix, birthday and
 * identification-type controls. onResumedActivity runs only while no candidate is held and the
 * user is logged in; it requests the candidate and two dictionaries, whose answers arrive as bus
 * events in any order. The candidate and the dictionaries are shared state: showPhonePrefixes and
 * showIdentificationType do nothing until both the candidate and their dictionary are present, so
 * whichever arrives last fills the controls. The pickers change the held candidate directly, and
 * save copies the fields into it and sends it. PersonalInfoSavedEvent then closes the screen or
 * shows an error.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IEditPersonalInfoActivity;
import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PersonalInfoSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.services.candidate.ICandidateService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The personal-info form: loads the stored candidate into it, and saves the name, surname, city,
 * desired position (suggestion origin 6) typed or picked, phones with their prefixes (picked from
 * the phone-prefixes dictionary), identification type (identification-types dictionary) and
 * number, and birthday (picked in a date dialog).
 */
public class EditPersonalInfoPresentationModel extends SuggestionsPresentationModel implements IEditPersonalInfoPresentationModel {

    /**
     * Key passed to getSuggestion in save to read a position picked from the suggestions.
     */
    private static final int DESIRED_POSITION = 6;

    private final ICandidateService candidateService = new CandidateService();
    private final ICustomDialogService customDialogService;
    private final IFormValidatorService formValidatorService = new FormValidatorService();
    /**
     * Null until CandidateLoadedEvent brings one. The pickers and save return early while it is
     * null, and onResumedActivity requests it only while it is null.
     */
    private Candidate candidate;
    /**
     * Set through preventSurnameFocus; while true, loading the candidate leaves the focus where it
     * is, and requestSurnameFocus clears it.
     */
    private boolean surnameFocusPrevented;
    /**
     * Prefix id to label, from the PhonePrefix dictionary; its iteration order is also the order
     * of the prefix picker's items.
     */
    private Map<Integer, String> phonePrefixes;
    /**
     * The spinner's selection listener indexes this list by the selected position.
     */
    private List<ItemDictionary> identificationTypes;

    public EditPersonalInfoPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        // Hands the screen to the validator, which save uses to clear and set field errors.
        formValidatorService.setBaseActivity(view);
    }

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        view.findViewById(R.id.frm_add_phone_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IEditPersonalInfoActivity) view).setSecondPhoneVisible();
            }
        });
        view.findViewById(R.id.prefix_button1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true sets the first phone's prefix and false sets the second's.
                pickPhonePrefix(true);
            }
        });
        view.findViewById(R.id.prefix_button2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhonePrefix(false);
            }
        });
        View.OnClickListener pickBirthday = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickBirthday();
            }
        };
        // The birthday field and the calendar icon share one listener, so both open the same date
        // dialog.
        view.findViewById(R.id.frm_birthday).setOnClickListener(pickBirthday);
        view.findViewById(R.id.ico_calendar).setOnClickListener(pickBirthday);
        ((Spinner) view.findViewById(R.id.spinner_identification_type)).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Passes the chosen type's name to setIdentificationHint; position 0 is the blank
            // entry added in onEvent, whose name is empty.
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                ((IEditPersonalInfoActivity) view).setIdentificationHint(identificationTypes.get(position).getName());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onResumedActivity() {
        super.onResumedActivity();
        // A later resume after a successful load does not reload, so text typed in the form is not
        // overwritten; after a failed load the candidate stays null and the next resume asks
        // again.
        if (candidate == null && isLogged()) {
            customDialogService.showLoadingDialog();
            candidateService.getAsync(App.settingsService.getCandidateId());
            // Both dictionary requests answer through DictionaryLoadedEvent, where onEvent tells
            // them apart by dictionary type.
            DictionaryService dictionaryService = new DictionaryService(context);
            dictionaryService.getDictionaryAsync(Dictionary.PhonePrefix);
            dictionaryService.getDictionaryAsync(Dictionary.IdentificationType);
        }
    }

    /**
     * The identification types come with an empty first entry (none chosen).
     */
    public void onEvent(DictionaryLoadedEvent event) {
        if (event.getDictionaryType() == Dictionary.PhonePrefix) {
            phonePrefixes = event.getDictionary();
            showPhonePrefixes();
        } else if (event.getDictionaryType() == Dictionary.IdentificationType) {
            // The list is rebuilt on each event, so a repeated answer adds no duplicates, and the
            // blank item with code 0 always sits at index 0.
            identificationTypes = new ArrayList<>();
            identificationTypes.add(new ItemDictionary(0, ""));
            for (Map.Entry<Integer, String> type : event.getDictionary().entrySet()) {
                identificationTypes.add(new ItemDictionary(type.getKey(), type.getValue()));
            }
            ((IEditPersonalInfoActivity) view).fillIdentificationTypes(identificationTypes);
            // Selects the candidate's type if the candidate is already loaded; otherwise
            // CandidateLoadedEvent does it.
            showIdentificationType();
        }
    }

    private void showPhonePrefixes() {
        if (candidate == null || phonePrefixes == null) return;
        ((IEditPersonalInfoActivity) view).setPhonePrefixButtons(phonePrefixes.get(candidate.phonePrefix1Id),
                phonePrefixes.get(candidate.phonePrefix2Id));
    }

    private void showIdentificationType() {
        if (candidate == null || identificationTypes == null) return;
        for (ItemDictionary type : identificationTypes) {
            // Matches by code, so a candidate type id of 0 selects the blank entry, and an id
            // missing from the dictionary selects nothing here.
            if (type.getCode() == candidate.identificationTypeId) {
                ((IEditPersonalInfoActivity) view).setIdentificationTypes(type);
            }
        }
    }

    private void pickPhonePrefix(final boolean first) {
        if (candidate == null || phonePrefixes == null) return;
        // keySet and values iterate the same unchanged map in the same order, so a tapped index
        // maps back to its id: if the labels are A, B, C and B is tapped, keys.get(1) is B's id.
        final List<Integer> keys = new ArrayList<>(phonePrefixes.keySet());
        new AlertDialog.Builder(view.getActivity())
                .setItems(phonePrefixes.values().toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (first) candidate.phonePrefix1Id = keys.get(which);
                        else candidate.phonePrefix2Id = keys.get(which);
                        // Redraws both prefix buttons from the ids now held.
                        showPhonePrefixes();
                    }
                }).show();
    }

    private void pickBirthday() {
        if (candidate == null) return;
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the stored birthday, or on today when none is set.
        if (candidate.birthDay != null) calendar.setTime(candidate.birthDay);
        DatePickerDialog dialog = new DatePickerDialog(view.getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                Calendar picked = Calendar.getInstance();
                // Clearing first leaves the time fields at zero, so the stored date is midnight of
                // the picked day in the default time zone.
                picked.clear();
                // The month is zero-based both in the picker and in Calendar, so it is passed on
                // unchanged.
                picked.set(year, month, day);
                candidate.birthDay = picked.getTime();
                setText(R.id.frm_birthday, DateUtils.getFormattedDate(candidate.birthDay));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    public void onEvent(CandidateLoadedEvent event) {
        customDialogService.dismissLoadingDialog();
        // With no candidate in the event, candidate stays null, so the pickers and save stay
        // inactive and the next resume requests it again.
        if (event.getCandidate() == null) {
            customDialogService.showErrorDialog(view.getString(R.string.an_unexpected_error_occurred));
            return;
        }
        candidate = event.getCandidate();
        setText(R.id.frm_name, candidate.name);
        setText(R.id.frm_surname, candidate.surname);
        setText(R.id.frm_city, candidate.location);
        ((IEditPersonalInfoActivity) view).getPositionEditText().setText(candidate.getDesiredPosition(), false);
        setText(R.id.frm_phone_1, candidate.phone1);
        setText(R.id.frm_phone_2, candidate.phone2);
        setText(R.id.frm_identification_number, candidate.identificationNumber);
        setText(R.id.frm_birthday, DateUtils.getFormattedDate(candidate.birthDay));
        // An empty stored second phone keeps its row hidden until the add-phone control is tapped.
        if (ValidationParams.isEmptyString(candidate.phone2)) {
            ((IEditPersonalInfoActivity) view).setSecondPhoneInvisible();
        } else {
            ((IEditPersonalInfoActivity) view).setSecondPhoneVisible();
        }
        // Nothing verifies phones: the verification button stays hidden.
        ((IEditPersonalInfoActivity) view).setPhoneVerificationBtn(View.GONE, false);
        ((IEditPersonalInfoActivity) view).setCalendarImageVisibility(View.VISIBLE);
        // Both run again here because the dictionaries may have arrived before the candidate.
        showPhonePrefixes();
        showIdentificationType();
        if (!surnameFocusPrevented) {
            requestSurnameFocus();
        }
    }

    private void setText(int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    private String getText(int id) {
        return ((TextView) view.findViewById(id)).getText().toString().trim();
    }

    @Override
    public void preventSurnameFocus(boolean prevent) {
        surnameFocusPrevented = prevent;
    }

    @Override
    public void requestSurnameFocus() {
        surnameFocusPrevented = false;
        view.findViewById(R.id.frm_surname).requestFocus();
    }

    @Override
    public void save() {
        formValidatorService.removeEditTextErrors();
        // Errors from an earlier attempt are cleared even when no candidate is loaded and nothing
        // is saved.
        if (candidate == null) return;
        String name = getText(R.id.frm_name);
        // The name is the only field checked here; the others are stored as typed and trimmed,
        // even when empty.
        if (ValidationParams.isEmptyString(name)) {
            formValidatorService.setErrorMessage(R.id.frm_name, view.getString(R.string.error_message_empty_name));
            return;
        }
        candidate.name = name;
        candidate.surname = getText(R.id.frm_surname);
        candidate.location = getText(R.id.frm_city);
        candidate.phone1 = getText(R.id.frm_phone_1);
        candidate.phone2 = getText(R.id.frm_phone_2);
        candidate.identificationNumber = getText(R.id.frm_identification_number);
        Object identificationType = ((Spinner) view.findViewById(R.id.spinner_identification_type)).getSelectedItem();
        // A null selection keeps the type id the candidate already had.
        if (identificationType != null) candidate.identificationTypeId = ((ItemDictionary) identificationType).getCode();
        KeyValuePair<String> position = getSuggestion(DESIRED_POSITION);
        // A picked suggestion is stored with its key; otherwise the typed text is stored untrimmed
        // with key 0.
        candidate.desiredPosition = position != null ? position
                : new KeyValuePair<>(0, ((IEditPersonalInfoActivity) view).getPositionEditText().getText().toString());
        customDialogService.showLoadingDialog();
        // The answer comes as PersonalInfoSavedEvent, which closes this loading dialog.
        candidateService.savePersonalInfo(candidate);
    }

    public void onEvent(PersonalInfoSavedEvent event) {
        customDialogService.dismissLoadingDialog();
        // On success the screen closes, handing over the candidate from the event.
        if (event.isSaved()) {
            ((IEditPersonalInfoActivity) view).finish(event.getCandidate());
        } else {
            customDialogService.showErrorDialog(view.getString(R.string.error_message_saving_personal_info));
        }
    }
}
