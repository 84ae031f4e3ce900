/*
 * Gives CurriculumListLoader the job experience parts: the API request for the items, the row
 * title and the intent that edits one item. The request's ItemsFoundCallback is given
 * JobExperience.class and a label naming the call.
 */
package com.valvitor.syvitro.app.editor.experience;

import android.content.Context;
import android.content.Intent;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.UpdateJobExperienceActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.editor.CurriculumListLoader;
import com.valvitor.syvitro.domain.entities.JobExperience;
import com.valvitor.syvitro.domain.services.callbacks.ItemsFoundCallback;

/**
 * Lists the job experiences of the stored candidate's CV; a tap opens UpdateJobExperienceActivity.
 */
public class ExperiencesLoader extends CurriculumListLoader<JobExperience> implements IExperiencesLoader {

    public ExperiencesLoader(Context context) {
        super(JobExperience.class);
    }

    @Override
    protected void find(String candidateId, String curriculumId) {
        // Ids come from the base class's loadModule, read from the settings service.
        App.restClient.getApiService().findJobExperiences(candidateId, curriculumId,
                new ItemsFoundCallback<>(JobExperience.class, "findJobExperiences()"));
    }

    @Override
    protected String getTitle(JobExperience experience) {
        String position = experience.position == null ? null : experience.position.getValue();
        // Falls back to the company name alone when there is no position value; e.g. position
        // "Cook" and company "Inn" give "Cook - Inn".
        return position == null ? experience.companyName : position + " - " + experience.companyName;
    }

    @Override
    protected Intent getUpdateIntent(JobExperience experience) {
        // Only the experience's id is passed to the edit screen, under EXTRA_JOB_EXPERIENCE_ID.
        return new Intent(view.getActivity(), UpdateJobExperienceActivity.class)
                .putExtra(IntentExtrasService.EXTRA_JOB_EXPERIENCE_ID, experience.id);
    }
}
