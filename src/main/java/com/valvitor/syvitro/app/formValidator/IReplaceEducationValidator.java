package com.valvitor.syvitro.app.formValidator;

import com.valvitor.syvitro.app.presentationmodels.items.IDatesPeriodPresentationModel;
import com.valvitor.syvitro.app.services.IFormValidatorService;
import com.valvitor.syvitro.domain.entities.Education;

public interface IReplaceEducationValidator {
    void setFormValidatorService(IFormValidatorService formValidatorService);

    void setDatesPeriodPresentationModel(IDatesPeriodPresentationModel datesPeriodPresentationModel);

    /**
     * Shows an error on every field in error; true when there is none.
     */
    boolean isValid();

    boolean needsSpecialization(Integer studyLevel);

    void setEducation(Education education);
}
