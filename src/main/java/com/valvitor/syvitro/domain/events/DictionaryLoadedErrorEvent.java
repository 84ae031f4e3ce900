/*
 * Names the dictionary that failed to load, so each listener can react only to the dictionary type
 * it asked for.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.crosscutting.enums.Dictionary;

/** A dictionary could not be loaded. */
public class DictionaryLoadedErrorEvent {
    private final Dictionary dictionaryType;

    public DictionaryLoadedErrorEvent(Dictionary dictionaryType) {
        this.dictionaryType = dictionaryType;
    }

    public Dictionary getDictionaryType() {
        return dictionaryType;
    }
}
