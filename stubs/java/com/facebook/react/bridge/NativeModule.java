// Stand-in for React Native's native module interface (React Native is a host, not rebuilt here).
package com.facebook.react.bridge;

public interface NativeModule {

    String getName();
}
