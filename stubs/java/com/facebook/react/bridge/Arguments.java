// Stand-in for React Native's factory of bridge maps and arrays (React Native is a host, not
// rebuilt here).
package com.facebook.react.bridge;

public class Arguments {

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }
}
