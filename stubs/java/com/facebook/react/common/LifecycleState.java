// Stand-in for React Native's lifecycle states (React Native is a host, not rebuilt here).
package com.facebook.react.common;

public enum LifecycleState {
    BEFORE_CREATE,
    BEFORE_RESUME,
    RESUMED
}
