/*
 * Carries a loaded CV, or null when loading failed.
 */
package com.valvitor.syvitro.domain.services.curriculum;

import com.valvitor.syvitro.data.entities.Curriculum;

public class CurriculumLoadedEvent {
    private final Curriculum curriculum;

    public CurriculumLoadedEvent(Curriculum curriculum) {
        this.curriculum = curriculum;
    }

    /**
     * Any null curriculum reads as a failure, whichever handler posted it.
     */
    public boolean isLoadedSuccessfully() {
        return curriculum != null;
    }

    public Curriculum getCurriculum() {
        return curriculum;
    }
}
