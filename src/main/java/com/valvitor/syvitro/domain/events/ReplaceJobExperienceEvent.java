/*
 * Carries only whether replacing a job experience entry succeeded; the flag never changes after
 * construction.
 */
package com.valvitor.syvitro.domain.events;

public class ReplaceJobExperienceEvent {
    private final boolean correct;

    public ReplaceJobExperienceEvent(boolean correct) {
        this.correct = correct;
    }

    public boolean isCorrect() {
        return correct;
    }
}
