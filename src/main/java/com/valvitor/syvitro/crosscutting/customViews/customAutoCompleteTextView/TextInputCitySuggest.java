package com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The city field of the search form: an autocomplete field for city suggestions.
 */
public class TextInputCitySuggest extends DelayAutocompleteTextView {

    public TextInputCitySuggest(Context context) {
        super(context);
    }

    public TextInputCitySuggest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
