/*
 * Carries one education entry after a load; isCorrect is false exactly when the entity is null, so
 * check it before calling getEntity.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.domain.entities.Education;

public class GetEducationEvent {
    private final Education entity;

    public GetEducationEvent(Education entity) {
        this.entity = entity;
    }

    public boolean isCorrect() {
        return entity != null;
    }

    public Education getEntity() {
        return entity;
    }
}
