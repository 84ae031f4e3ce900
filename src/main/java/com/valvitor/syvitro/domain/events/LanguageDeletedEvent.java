/*
 * Reports the outcome of deleting one language, with the id it concerned, through the
 * ILanguageDeletedEvent contract; both values are fixed when built.
 */
package com.valvitor.syvitro.domain.events;

public class LanguageDeletedEvent implements ILanguageDeletedEvent {
    private final boolean success;
    private final String languageId;

    public LanguageDeletedEvent(boolean success, String languageId) {
        this.success = success;
        this.languageId = languageId;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public String getLanguageId() {
        return languageId;
    }
}
