package com.valvitor.syvitro.crosscutting.customViews.companySalaryBarChart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Bars of a company's salaries; its screen supplies the data.
 */
public class CompanySalaryBarChart extends android.widget.LinearLayout {

    public CompanySalaryBarChart(Context context) {
        super(context);
    }

    public CompanySalaryBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
