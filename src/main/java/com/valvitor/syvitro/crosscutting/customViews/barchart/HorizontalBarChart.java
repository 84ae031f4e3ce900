package com.valvitor.syvitro.crosscutting.customViews.barchart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Horizontal bars of a company's rating averages; its screen supplies the data.
 */
public class HorizontalBarChart extends android.widget.LinearLayout {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
