/*
 * Carries one job experience after a load; isCorrect is false exactly when the entity is null, so
 * check it before calling getEntity.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.JobExperience;

public class GetJobExperienceEvent {
    private final JobExperience entity;

    public GetJobExperienceEvent(JobExperience entity) {
        this.entity = entity;
    }

    public boolean isCorrect() {
        return entity != null;
    }

    public JobExperience getEntity() {
        return entity;
    }
}
