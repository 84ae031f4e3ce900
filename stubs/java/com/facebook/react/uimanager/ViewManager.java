// Stand-in for React Native's view manager base class (React Native is a host, not rebuilt here):
// the type of what ReactPackage.createViewManagers returns.
package com.facebook.react.uimanager;

public abstract class ViewManager {

    public abstract String getName();
}
