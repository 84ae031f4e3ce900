/*
 * Carries only whether a language save succeeded; the flag is set once and never changes.
 */
package com.valvitor.syvitro.domain.events;

public class LanguageSavedEvent {
    private final boolean savedSuccessfully;

    public LanguageSavedEvent(boolean savedSuccessfully) {
        this.savedSuccessfully = savedSuccessfully;
    }

    public boolean isSavedSuccessfully() {
        return savedSuccessfully;
    }
}
