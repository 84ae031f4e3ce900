// Stand-in for React Native's promise handed to module methods (React Native is a host, not
// rebuilt here); callers supply the implementation.
package com.facebook.react.bridge;

public interface Promise {

    void resolve(Object value);

    void reject(Throwable throwable);
}
