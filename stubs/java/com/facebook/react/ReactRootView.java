// Stand-in for React Native's root view (React Native is a host, not rebuilt here): an empty
// layout, as no JavaScript application renders into it.
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {

    public ReactRootView(Context context) {
        super(context);
    }
}
