/*
 * Remembers the last suggestion picked, which arrives as a SuggestionSelectedEvent while the
 * resolver is registered on the bus. It labels a search text by comparing it with that value:
 * blank text is empty, an exact match is suggested, and anything else is typed.
 */
package com.valvitor.syvitro.app.search.resolvers;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.core.suggest.SuggestionSelectedEvent;

/**
 * Tracking label telling how the searched text was given: picked from the suggestions, typed,
 * or left empty.
 */
public class InputFromLabelResolver implements IInputFromLabelResolver, IEventEmitter {
    static final String LABEL_SUGGESTED = "suggested";
    static final String LABEL_TYPED = "typed";
    static final String LABEL_EMPTY = "empty";

    /**
     * Null until a suggestion arrives. It is not cleared after use, only replaced by the next
     * suggestion.
     */
    private String suggestedText;

    @Override
    public void registerBus() {
        eventBus.register(this);
    }

    @Override
    public void unregisterBus() {
        eventBus.unregister(this);
    }

    public void onEvent(SuggestionSelectedEvent event) {
        suggestedText = event.getValue();
    }

    @Override
    public String getLabel(String searchText) {
        if (searchText == null || searchText.trim().isEmpty()) return LABEL_EMPTY;
        // Exact, case-sensitive comparison: with the suggestion "Nurse", the text "nurse" gives
        // typed.
        return searchText.equals(suggestedText) ? LABEL_SUGGESTED : LABEL_TYPED;
    }
}
