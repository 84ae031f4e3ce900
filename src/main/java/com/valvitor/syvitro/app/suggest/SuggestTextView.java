package com.valvitor.syvitro.app.suggest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Text field that offers suggestions from the API as the user types (see SuggestInitializer).
 */
public class SuggestTextView extends AutoCompleteTextView {

    public SuggestTextView(Context context) {
        super(context);
    }

    public SuggestTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuggestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
