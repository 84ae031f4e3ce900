/*
 * Carries the skill returned after a successful save, fixed at construction for listeners.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.Skill;

public class SkillSaveSuccessEvent {
    private final Skill skill;

    public SkillSaveSuccessEvent(Skill skill) {
        this.skill = skill;
    }

    public Skill getSkill() {
        return skill;
    }
}
