/*
 * Immutable event with the origin, key and text of a picked suggestion, posted by
 * SuggestInitializer on the event bus.
 */
package com.valvitor.syvitro.app.core.suggest;

public class SuggestionSelectedEvent {
    private final int origin;
    private final int key;
    private final String value;

    public SuggestionSelectedEvent(int origin, int key, String value) {
        this.origin = origin;
        this.key = key;
        this.value = value;
    }

    public int getOrigin() { return origin; }
    public int getKey() { return key; }
    public String getValue() { return value; }
}
