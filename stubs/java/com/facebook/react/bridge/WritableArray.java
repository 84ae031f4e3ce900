// Stand-in for React Native's writable array (React Native is a host, not rebuilt here).
package com.facebook.react.bridge;

public interface WritableArray extends ReadableArray {

    void pushMap(WritableMap map);
}
