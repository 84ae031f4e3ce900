package com.valvitor.syvitro.domain.events;

/**
 * Posted when deleting a language of the CV ended.
 */
public interface ILanguageDeletedEvent {
    boolean isSuccess();

    String getLanguageId();
}
