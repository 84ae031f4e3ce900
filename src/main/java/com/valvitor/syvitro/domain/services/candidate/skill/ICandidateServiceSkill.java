package com.valvitor.syvitro.domain.services.candidate.skill;

import com.valvitor.syvitro.domain.entities.Skill;

public interface ICandidateServiceSkill {
    /**
     * Posts the skills of the CV as a CurriculumItemsFoundEvent.
     */
    void find(String candidateId, String curriculumId);

    /**
     * Adds a skill to the stored candidate's CV; posts SkillSaveSuccessEvent or SkillSaveErrorEvent.
     */
    void save(Skill skill);

    /**
     * Deletes a skill of the stored candidate's CV; posts SkillDeletedEvent.
     */
    void delete(String skillId);
}
