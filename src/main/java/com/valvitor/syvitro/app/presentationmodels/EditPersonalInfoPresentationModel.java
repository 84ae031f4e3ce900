package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.widget.TextView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IEditPersonalInfoActivity;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.FormValidatorService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.data.entities.Candidate;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.domain.events.CandidateLoadedEvent;
import com.valvitor.syvitro.domain.events.PersonalInfoSavedEvent;
import com.valvitor.syvitro.domain.services.candidate.CandidateService;
import com.valvitor.syvitro.domain.services.candidate.ICandidateService;

/**
 * The personal-info form: loads the stored candidate into it, and saves the name, surname, city and
 * desired position (suggestion origin 6) typed or picked.
 */
public class EditPersonalInfoPresentationModel extends SuggestionsPresentationModel implements IEditPersonalInfoPresentationModel {

    private static final int DESIRED_POSITION = 6;

    private final ICandidateService candidateService = new CandidateService();
    private final ICustomDialogService customDialogService;
    private final IFormValidatorService formValidatorService = new FormValidatorService();
    private Candidate candidate;
    private boolean surnameFocusPrevented;

    public EditPersonalInfoPresentationModel(Context context) {
        super(context);
        customDialogService = new CustomDialogService(context);
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        formValidatorService.setBaseActivity(view);
    }

    @Override
    public void onResumedActivity() {
        super.onResumedActivity();
        if (candidate == null && isLogged()) {
            customDialogService.showLoadingDialog();
            candidateService.getAsync(App.settingsService.getCandidateId());
        }
    }

    public void onEvent(CandidateLoadedEvent event) {
        customDialogService.dismissLoadingDialog();
        if (event.getCandidate() == null) {
            customDialogService.showErrorDialog(view.getString(R.string.an_unexpected_error_occurred));
            return;
        }
        candidate = event.getCandidate();
        setText(R.id.frm_name, candidate.name);
        setText(R.id.frm_surname, candidate.surname);
        setText(R.id.frm_city, candidate.location);
        ((IEditPersonalInfoActivity) view).getPositionEditText().setText(candidate.getDesiredPosition(), false);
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
        if (candidate == null) return;
        String name = getText(R.id.frm_name);
        if (ValidationParams.isEmptyString(name)) {
            formValidatorService.setErrorMessage(R.id.frm_name, view.getString(R.string.error_message_empty_name));
            return;
        }
        candidate.name = name;
        candidate.surname = getText(R.id.frm_surname);
        candidate.location = getText(R.id.frm_city);
        KeyValuePair<String> position = getSuggestion(DESIRED_POSITION);
        candidate.desiredPosition = position != null ? position
                : new KeyValuePair<>(0, ((IEditPersonalInfoActivity) view).getPositionEditText().getText().toString());
        customDialogService.showLoadingDialog();
        candidateService.savePersonalInfo(candidate);
    }

    public void onEvent(PersonalInfoSavedEvent event) {
        customDialogService.dismissLoadingDialog();
        if (event.isSaved()) {
            ((IEditPersonalInfoActivity) view).finish(event.getCandidate());
        } else {
            customDialogService.showErrorDialog(view.getString(R.string.error_message_saving_personal_info));
        }
    }
}
