// Stand-in for the React Native package of the JavaScript side's async storage module (React Native is a host,
// not rebuilt here): it registers no native module and no view manager.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.shell.MainReactPackage;

public class AsyncStoragePackage extends MainReactPackage {
}
