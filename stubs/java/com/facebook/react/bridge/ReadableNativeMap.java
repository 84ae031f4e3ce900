// Stand-in for React Native's map implementation (React Native is a host, not rebuilt here): the
// values live in a Java map.
package com.facebook.react.bridge;

import java.util.HashMap;

public class ReadableNativeMap implements ReadableMap {

    protected final HashMap<String, Object> values = new HashMap<>();

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public int getInt(String name) {
        return ((Number) values.get(name)).intValue();
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
