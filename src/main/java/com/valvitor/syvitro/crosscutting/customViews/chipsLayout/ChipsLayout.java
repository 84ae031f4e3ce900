package com.valvitor.syvitro.crosscutting.customViews.chipsLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A flowing row of chips, one per search criterion.
 */
public class ChipsLayout extends org.apmem.tools.layouts.FlowLayout {

    public ChipsLayout(Context context) {
        super(context);
    }

    public ChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
