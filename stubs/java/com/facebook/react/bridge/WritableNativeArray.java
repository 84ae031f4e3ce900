// Stand-in for React Native's writable array implementation (React Native is a host, not rebuilt
// here): the items live in a Java list.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

public class WritableNativeArray implements WritableArray {

    private final List<Object> items = new ArrayList<>();

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public ReadableMap getMap(int index) {
        return (ReadableMap) items.get(index);
    }

    @Override
    public void pushMap(WritableMap map) {
        items.add(map);
    }
}
