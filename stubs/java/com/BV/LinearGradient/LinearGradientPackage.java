// Stand-in for the React Native package of the JavaScript side's linear-gradient view (React Native is a host,
// not rebuilt here): it registers no native module and no view manager.
package com.BV.LinearGradient;

import com.facebook.react.shell.MainReactPackage;

public class LinearGradientPackage extends MainReactPackage {
}
