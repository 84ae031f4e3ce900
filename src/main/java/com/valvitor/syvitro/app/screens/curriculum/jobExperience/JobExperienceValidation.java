/*
 * Plain holder of per-field invalid flags for the job experience form. Callers set each flag and
 * the form reads it through the matching getter. All flags start false, so a new instance reports
 * each field valid until a setter marks it.
 */
package com.valvitor.syvitro.app.screens.curriculum.jobExperience;

/**
 * Which fields of the job experience form are invalid.
 */
public class JobExperienceValidation {
    private boolean positionInvalid;

    private boolean regionInvalid;

    private boolean companyInvalid;

    /**
     * Start and end dates are flagged separately, so one can be wrong while the other passes.
     */
    private boolean startDateInvalid;

    private boolean endDateInvalid;

    /**
     * Returns the flag exactly as last set; nothing here recomputes it.
     */
    public boolean getPositionInvalid() {
        return positionInvalid;
    }

    public void setPositionInvalid(boolean positionInvalid) {
        this.positionInvalid = positionInvalid;
    }

    public boolean getRegionInvalid() {
        return regionInvalid;
    }

    public void setRegionInvalid(boolean regionInvalid) {
        this.regionInvalid = regionInvalid;
    }

    public boolean getCompanyInvalid() {
        return companyInvalid;
    }

    public void setCompanyInvalid(boolean companyInvalid) {
        this.companyInvalid = companyInvalid;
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
