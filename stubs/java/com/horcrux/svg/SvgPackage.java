// Stand-in for the React Native package of the JavaScript side's SVG views (React Native is a host,
// not rebuilt here): it registers no native module and no view manager.
package com.horcrux.svg;

import com.facebook.react.shell.MainReactPackage;

public class SvgPackage extends MainReactPackage {
}
