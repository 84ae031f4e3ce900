/*
 * Plain holder of per-field invalid flags for the education form. Nothing here computes them:
 * callers set a flag and the form reads it back through the matching getter. Each flag starts
 * false, so a fresh instance reports every field valid until a setter marks one.
 */
package com.valvitor.syvitro.app.screens.curriculum.education;

/**
 * Which fields of the education form are invalid.
 */
public class EducationValidation {
    /**
     * Like each flag here, false means valid.
     */
    private boolean institutionInvalid;

    private boolean studyLevelInvalid;

    private boolean currentStatusInvalid;

    private boolean specializationInvalid;

    /**
     * The start and end dates have separate flags, so either can be marked without the other.
     */
    private boolean startDateInvalid;

    private boolean endDateInvalid;

    /**
     * Getters use the get prefix rather than is, and each returns the flag exactly as last set.
     */
    public boolean getInstitutionInvalid() {
        return institutionInvalid;
    }

    public void setInstitutionInvalid(boolean institutionInvalid) {
        this.institutionInvalid = institutionInvalid;
    }

    public boolean getStudyLevelInvalid() {
        return studyLevelInvalid;
    }

    public void setStudyLevelInvalid(boolean studyLevelInvalid) {
        this.studyLevelInvalid = studyLevelInvalid;
    }

    public boolean getCurrentStatusInvalid() {
        return currentStatusInvalid;
    }

    public void setCurrentStatusInvalid(boolean currentStatusInvalid) {
        this.currentStatusInvalid = currentStatusInvalid;
    }

    public boolean getSpecializationInvalid() {
        return specializationInvalid;
    }

    public void setSpecializationInvalid(boolean specializationInvalid) {
        this.specializationInvalid = specializationInvalid;
    }

    public boolean getStartDateInvalid() {
        return startDateInvalid;
    }

    public void setStartDateInvalid(boolean startDateInvalid) {
        this.startDateInvalid = startDateInvalid;
    }

    public boolean getEndDateInvalid() {
        return endDateInvalid;
    }

    public void setEndDateInvalid(boolean endDateInvalid) {
        this.endDateInvalid = endDateInvalid;
    }
}
