package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.data.entities.KeyValuePair;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the forms with suggestion inputs: keeps, per suggestion origin, the value last typed or
 * picked with its key (0 when typed).
 */
public abstract class SuggestionsPresentationModel extends BaseCVRegistrationPresentationModel {

    private final Map<Integer, KeyValuePair<String>> suggestions = new HashMap<>();

    public SuggestionsPresentationModel(Context context) {
        super(context);
    }

    public void onSuggestionSelected(int origin, int key, String value) {
        suggestions.put(origin, new KeyValuePair<>(key, value));
    }

    /**
     * The value of an origin, or null when nothing was typed or picked.
     */
    protected KeyValuePair<String> getSuggestion(int origin) {
        return suggestions.get(origin);
    }
}
