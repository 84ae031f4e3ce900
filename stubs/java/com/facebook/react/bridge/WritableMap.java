// Stand-in for React Native's writable map (React Native is a host, not rebuilt here).
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {

    void putString(String key, String value);

    void putInt(String key, int value);
}
