// Stand-in for React Native's instance manager (React Native is a host, not rebuilt here): it
// keeps the application and the registered packages; there is no JavaScript engine, so creating
// the React context in the background does nothing.
package com.facebook.react;

import android.app.Application;

import com.facebook.react.common.LifecycleState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReactInstanceManager {

    private final Application application;
    private final List<ReactPackage> packages;
    private final LifecycleState lifecycleState;

    ReactInstanceManager(Application application, List<ReactPackage> packages, LifecycleState lifecycleState) {
        this.application = application;
        this.packages = Collections.unmodifiableList(new ArrayList<>(packages));
        this.lifecycleState = lifecycleState;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public void createReactContextInBackground() {
    }

    public List<ReactPackage> getPackages() {
        return packages;
    }

    public LifecycleState getLifecycleState() {
        return lifecycleState;
    }
}
