/*
 * Delivers a loaded dictionary together with its type, so listeners check the type before using
 * the map.
 */
package com.valvitor.syvitro.domain.events;

import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

/** A dictionary (id to text) was loaded. */
public class DictionaryLoadedEvent {
    private final Dictionary dictionaryType;
    /**
     * Maps each numeric id to its text; the event keeps the map object it was given.
     */
    private final Map<Integer, String> dictionary;

    public DictionaryLoadedEvent(Dictionary dictionaryType, Map<Integer, String> dictionary) {
        this.dictionaryType = dictionaryType;
        this.dictionary = dictionary;
    }

    public Dictionary getDictionaryType() {
        return dictionaryType;
    }

    public Map<Integer, String> getDictionary() {
        return dictionary;
    }
}
