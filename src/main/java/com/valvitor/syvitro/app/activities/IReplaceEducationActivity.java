package com.valvitor.syvitro.app.activities;

import com.valvitor.syvitro.app.entities.ItemDictionary;
import com.valvitor.syvitro.domain.entities.Education;

/**
 * The education form.
 */
public interface IReplaceEducationActivity extends IBaseActivity {
    void setPageTitle(String title);

    void setCalendarImageVisibility(int viewId, int visibility);

    void setSpecializationSuggestions(String[] specializations);

    /**
     * Shows the education in the form.
     */
    void update(Education education);

    void setStudyLevelById(ItemDictionary studyLevel);

    void setStudyStatusById(ItemDictionary studyStatus);

    String getInstitution();

    ItemDictionary getStudyLevel();

    ItemDictionary getStudyStatus();

    String getSpecialization();

    /**
     * The key of the suggestion picked for the specialization; 0 when the text was typed.
     */
    int getSpecializationKey();
}
