/*
 * Reports whether deleting a skill succeeded and which skill id it concerned; both values are
 * fixed at construction.
 */
package com.valvitor.syvitro.domain.events;

public class SkillDeletedEvent {
    private final boolean success;
    private final String skillId;

    public SkillDeletedEvent(boolean success, String skillId) {
        this.success = success;
        this.skillId = skillId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getSkillId() {
        return skillId;
    }
}
