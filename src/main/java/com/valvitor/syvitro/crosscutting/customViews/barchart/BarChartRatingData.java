package com.valvitor.syvitro.crosscutting.customViews.barchart;

/**
 * One rating category of a company: its average and how many ratings it is based on.
 */
public class BarChartRatingData {
    public float average;
    public int totalRatings;
}
