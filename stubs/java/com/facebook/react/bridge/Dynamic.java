// Stand-in for React Native's dynamically typed argument (React Native is a host, not rebuilt
// here); callers supply the implementation.
package com.facebook.react.bridge;

public interface Dynamic {

    ReadableMap asMap();
}
