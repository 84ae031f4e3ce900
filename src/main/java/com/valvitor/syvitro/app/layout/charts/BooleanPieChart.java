package com.valvitor.syvitro.app.layout.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A two-part pie chart (the competitors report's yes/no shares); its screen supplies the data.
 */
public class BooleanPieChart extends android.view.View {

    public BooleanPieChart(Context context) {
        super(context);
    }

    public BooleanPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
