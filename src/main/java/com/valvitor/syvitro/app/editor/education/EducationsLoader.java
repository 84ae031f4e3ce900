/*
 * Gives CurriculumListLoader the education-specific parts: the API request for the items, the row
 * title and the intent that edits one item. The request's ItemsFoundCallback is given
 * Education.class and a label naming the call.
 */
package com.valvitor.syvitro.app.editor.education;

import android.content.Context;
import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.UpdateEducationActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.editor.CurriculumListLoader;
import com.valvitor.syvitro.domain.entities.Education;
import com.valvitor.syvitro.domain.services.callbacks.ItemsFoundCallback;

/**
 * Lists the educations of the stored candidate's CV; a tap opens UpdateEducationActivity.
 */
public class EducationsLoader extends CurriculumListLoader<Education> implements IEducationsLoader {

    public EducationsLoader(Context context) {
        super(Education.class);
    }

    @Override
    protected void find(String candidateId, String curriculumId) {
        // Ids come from the base class's loadModule, read from the settings service.
        App.restClient.getApiService().findEducations(candidateId, curriculumId,
                new ItemsFoundCallback<>(Education.class, "findEducations()"));
    }

    @Override
    protected String getTitle(Education education) {
        String level = education.studyLevel == null ? null : education.studyLevel.getValue();
        // Falls back to the institution alone when there is no study level value; e.g. level
        // "Master" and institution "Uni" give "Master - Uni".
        return level == null ? education.institution : level + " - " + education.institution;
    }

    @Override
    protected Intent getUpdateIntent(Education education) {
        // Only the education's id is passed to the edit screen, under EXTRA_FORMATION_ID.
        return new Intent(view.getActivity(), UpdateEducationActivity.class)
                .putExtra(IntentExtrasService.EXTRA_FORMATION_ID, education.id);
    }
}
