package com.valvitor.syvitro.app.core.suggest;

import com.valvitor.syvitro.app.suggest.SuggestTextView;

public interface ISuggestInitializer {
    /**
     * The key and text the field of the slot starts with.
     */
    ISuggestInitializer withKeyValue(int key, String value, int slot);

    void initialize(SuggestTextView suggestTextView, int slot);

    String getText(int slot);

    void resetSuggestedEntries(int slot);
}
