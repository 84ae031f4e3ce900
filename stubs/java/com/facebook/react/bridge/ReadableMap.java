// Stand-in for React Native's read-only map passed between JavaScript and Java (React Native is a
// host, not rebuilt here).
package com.facebook.react.bridge;

public interface ReadableMap {

    boolean hasKey(String name);

    int getInt(String name);

    String getString(String name);
}
