/*
 * Carries only whether replacing an education entry succeeded; immutable once built.
 */
package com.valvitor.syvitro.domain.events;

public class ReplaceEducationEvent {
    private final boolean correct;

    public ReplaceEducationEvent(boolean correct) {
        this.correct = correct;
    }

    public boolean isCorrect() {
        return correct;
    }
}
