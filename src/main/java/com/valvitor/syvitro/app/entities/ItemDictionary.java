package com.valvitor.syvitro.app.entities;

/**
 * One dictionary entry picked in a form: its code and its text.
 */
public class ItemDictionary {
    private final int code;
    private final String text;

    public ItemDictionary(int code, String text) {
        this.code = code;
        this.text = text;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
