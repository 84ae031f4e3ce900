// Stand-in for the React Native package of the JavaScript side's view pager (React Native is a host,
// not rebuilt here): it registers no native module and no view manager.
package com.reactnativecommunity.viewpager;

import com.facebook.react.shell.MainReactPackage;

public class RNCViewPagerPackage extends MainReactPackage {
}
