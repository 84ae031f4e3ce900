/*
 * Pairs an Integer key with a value of any type; toString yields only the value's text, so a pair
 * can be shown directly wherever text is expected.
 */
package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A dictionary entry: a numeric key and its value (usually the text shown).
 */
public class KeyValuePair<T> implements Serializable {
    private Integer key;
    private T value;

    public KeyValuePair() {
    }

    public KeyValuePair(Integer key, T value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Builds a new pair on each call, so a caller may change it without touching anyone else's.
     */
    public static KeyValuePair<String> getEmptyKeyPair() {
        return new KeyValuePair<>(0, "");
    }

    public Integer getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == null ? "" : value.toString();
    }
}
