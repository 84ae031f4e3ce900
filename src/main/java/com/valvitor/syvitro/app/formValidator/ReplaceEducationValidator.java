/*
 * Validates an Education entry being replaced and shows an error next to each field that fails.
 * isValid resets a shared flag and runs six checks: ending date, starting date, study status,
 * specialization, study level and institution. Each failing check clears the flag and shows its
 * own error. Every check runs even after an earlier one fails, so all bad fields are marked in one
 * pass. setEducation, setFormValidatorService and setDatesPeriodPresentationModel must be called
 * before isValid. Date failures cast baseActivity to IReplaceEducationActivity.
 */
package com.valvitor.syvitro.app.formValidator;

import android.view.View;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IReplaceEducationActivity;
import com.valvitor.syvitro.app.presentationmodels.items.IDatesPeriodPresentationModel;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.crosscutting.enums.Portal;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.IDateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.Education;

public class ReplaceEducationValidator extends Validator implements IReplaceEducationValidator {

    protected Education education;
    protected IFormValidatorService formValidatorService;
    IDateUtils dateUtils = new DateUtils();
    /**
     * The result shared by all the checks; any check may set it to false, and nothing but isValid
     * sets it back to true.
     */
    private boolean isValid = true;
    private IDatesPeriodPresentationModel datesPeriodPresentationModel;

    @Override
    public void setFormValidatorService(IFormValidatorService formValidatorService) {
        this.formValidatorService = formValidatorService;
    }

    @Override
    public void setDatesPeriodPresentationModel(IDatesPeriodPresentationModel datesPeriodPresentationModel) {
        this.datesPeriodPresentationModel = datesPeriodPresentationModel;
    }

    /**
     * The reset is needed because the field outlives each call; without it, one failed validation
     * would make every later call fail too.
     */
    @Override
    public boolean isValid() {
        isValid = true;
        validateEndingDate();
        validateStartingDate();
        validateStudyStatus();
        validateSpecialization();
        validateStudyLevel();
        validateInstitution();
        return isValid;
    }

    /**
     * A bad ending date hides the ending calendar icon. Its message goes through the dates period
     * model, not the form validator.
     */
    private void validateEndingDate() {
        if (!isValidEndingDate()) {
            isValid = false;
            ((IReplaceEducationActivity) this.baseActivity).setCalendarImageVisibility(R.id.ico_calendar_ending, View.INVISIBLE);
            showEndingDateError();
        }
    }

    private boolean isValidEndingDate() {
        return dateUtils.isCorrect(education.endedOn);
    }

    private void showEndingDateError() {
        datesPeriodPresentationModel.throwEndingDateErrorMessage(baseActivity.getString(R.string.error_message_job_experience_bad_ending_date));
    }

    /**
     * Same as the ending-date check, for startedOn and the starting calendar icon; here the error
     * is shown before the icon is hidden.
     */
    private void validateStartingDate() {
        if (!isValidStartingDate()) {
            isValid = false;
            showStartingDateError();
            ((IReplaceEducationActivity) this.baseActivity).setCalendarImageVisibility(R.id.ico_calendar_starting, View.INVISIBLE);
        }
    }

    private boolean isValidStartingDate() {
        return dateUtils.isCorrect(education.startedOn);
    }

    private void showStartingDateError() {
        datesPeriodPresentationModel.throwStartingDateErrorMessage(baseActivity.getString(R.string.error_message_job_experience_bad_starting_date));
    }

    /**
     * Study status must have a key greater than zero, so an unselected spinner fails.
     */
    private void validateStudyStatus() {
        if (!isStudyStatusValid()) {
            isValid = false;
            showStudyStatusError();
        }
    }

    private boolean isStudyStatusValid() {
        return ValidationParams.isGreaterThanZero(education.studyStatus.getKey());
    }

    private void showStudyStatusError() {
        formValidatorService.setSpinnerErrorMessage(R.id.spinner_study_status,
                baseActivity.getString(R.string.error_message_education_bad_study_status_selection));
    }

    /**
     * Specialization is only checked when the study level calls for it. If it is empty, the
     * empty-field error is shown; if not, it is checked as a key and value pair. This runs before
     * validateStudyLevel, so a level of 0 requires no specialization and only the study level
     * error appears.
     */
    private void validateSpecialization() {
        boolean specializationNeeded = needsSpecialization(education.studyLevel.getKey());
        if (specializationNeeded) {
            if (isNotEmptySpecialization())
                validateNonEmptySpecialization();
            else {
                isValid = false;
                showEmptySpecializationError();
            }
        }
    }

    /**
     * The threshold depends on the portal: Argentina and Chile need a level above 3, and all other
     * portals a level above 2. For example, level 3 needs a specialization on other portals (3 >
     * 2) but not on Chile (3 > 3 is false). studyLevel is unboxed, so a null value throws
     * NullPointerException.
     */
    @Override
    public boolean needsSpecialization(Integer studyLevel) {
        int portalId = App.settingsService.getPortalId();
        if (portalId != Portal.SyvitroArgentina.getValue()
                && portalId != Portal.SyvitroChile.getValue()) {
            return studyLevel > 2;
        }
        return studyLevel > 3;
    }

    private boolean isNotEmptySpecialization() {
        return !ValidationParams.isEmptyString(education.specialization.getValue());
    }

    /**
     * Reached only when the specialization text is not empty, so an empty value gets the
     * empty-field message instead of this one.
     */
    private void validateNonEmptySpecialization() {
        if (!isValidSpecialization()) {
            isValid = false;
            showSpecializationError();
        }
    }

    private boolean isValidSpecialization() {
        return isKeyValuePairValid(education.specialization.getValue(), education.specialization.getKey());
    }

    private void showSpecializationError() {
        formValidatorService.setErrorMessage(R.id.form_specialization, baseActivity.getString(R.string.error_message_education_suggest_bad_specialization));
    }

    private void showEmptySpecializationError() {
        formValidatorService.setErrorMessage(R.id.form_specialization, baseActivity.getString(R.string.error_message_education_suggest_empty_specialization));
    }

    private void validateStudyLevel() {
        if (!isValidStudyLevel()) {
            isValid = false;
            showStudyLevelError();
        }
    }

    private boolean isValidStudyLevel() {
        return ValidationParams.isGreaterThanZero(education.studyLevel.getKey());
    }

    private void showStudyLevelError() {
        formValidatorService.setSpinnerErrorMessage(R.id.spinner_study_level,
                baseActivity.getString(R.string.error_message_education_empty_study_level));
    }

    /**
     * Institution is a plain string, checked only for emptiness, unlike specialization.
     */
    private void validateInstitution() {
        if (!isValidInstitution()) {
            isValid = false;
            showInstitutionError();
        }
    }

    private boolean isValidInstitution() {
        return !ValidationParams.isEmptyString(education.institution);
    }

    private void showInstitutionError() {
        formValidatorService.setErrorMessage(R.id.form_institution, baseActivity.getString(R.string.error_message_education_empty_institution));
    }

    /**
     * Keeps the reference; the checks read the entity's field values at the time isValid is
     * called.
     */
    @Override
    public void setEducation(Education education) {
        this.education = education;
    }
}
