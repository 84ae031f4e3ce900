/*
 * Finds, adds and deletes the skills of a CV through the API, reporting each result on the event
 * bus. find takes the candidate and curriculum ids as arguments. save and delete read them from
 * the settings service at call time, so those two act on whichever CV is stored then.
 */
package com.valvitor.syvitro.domain.services.candidate.skill;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.entities.Skill;
import com.valvitor.syvitro.domain.events.SkillDeletedEvent;
import com.valvitor.syvitro.domain.events.SkillSaveErrorEvent;
import com.valvitor.syvitro.domain.events.SkillSaveSuccessEvent;
import com.valvitor.syvitro.domain.services.callbacks.BaseCallback;
import com.valvitor.syvitro.domain.services.callbacks.ItemsFoundCallback;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CandidateServiceSkill implements ICandidateServiceSkill {

    private static final String TAG = CandidateServiceSkill.class.getSimpleName();

    @Override
    public void find(String candidateId, String curriculumId) {
        // Handling of the result is left to ItemsFoundCallback, which is given Skill.class and the
        // label; no event is built here.
        App.restClient.getApiService().findSkills(candidateId, curriculumId, new ItemsFoundCallback<>(Skill.class, "findSkills()"));
    }

    @Override
    public void save(Skill skill) {
        App.restClient.getApiService().saveSkill(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId(),
                skill, new BaseCallback<Skill>(TAG, "saveSkill()") {
                    @Override
                    public void success(Skill saved, Response response) {
                        // Posts the skill the server returned, not the argument that was sent.
                        eventBus.post(new SkillSaveSuccessEvent(saved));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        // The error event carries no detail, and it is posted after the base
                        // failure handling.
                        eventBus.post(new SkillSaveErrorEvent());
                    }
                });
    }

    @Override
    public void delete(final String skillId) {
        App.restClient.getApiService().deleteSkill(App.settingsService.getCandidateId(), App.settingsService.getCurriculumId(),
                skillId, new BaseCallback<Response>(TAG, "deleteSkill()") {
                    @Override
                    public void success(Response result, Response response) {
                        // Both outcomes carry skillId, so listeners can tell which deletion
                        // finished.
                        eventBus.post(new SkillDeletedEvent(true, skillId));
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        super.failure(error);
                        eventBus.post(new SkillDeletedEvent(false, skillId));
                    }
                });
    }
}
