package com.valvitor.syvitro.app.layout.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A chart of dots (the competitors report's ranking); its screen supplies the data.
 */
public class DotsChart extends android.view.View {

    public DotsChart(Context context) {
        super(context);
    }

    public DotsChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
