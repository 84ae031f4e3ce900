// Stand-in for React Native's read-only array (React Native is a host, not rebuilt here).
package com.facebook.react.bridge;

public interface ReadableArray {

    int size();

    ReadableMap getMap(int index);
}
