package com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView;

/**
 * One suggestion of the API for a typed text: its dictionary key and text.
 */
public class Suggestion {
    public int key;
    public String value;

    @Override
    public String toString() {
        return value;
    }
}
