package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.domain.entities.JobExperience;

/**
 * The job experience form.
 */
public interface IReplaceJobExperienceActivity extends IBaseActivity {
    void setPageTitle(String title);

    String getJobPosition();

    void setDesiredPosition(String desiredPosition);

    void setPositionSuggestions(String[] positions);

    String getCompanyName();

    String getDescription();

    boolean isCurrentJob();

    /**
     * Shows the job experience in the form (the position through setDesiredPosition).
     */
    void update(JobExperience jobExperience);
}
