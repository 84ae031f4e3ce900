package com.valvitor.syvitro.data.entities.response;

import com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData;

import java.io.Serializable;

/**
 * A company's ratings summary: the averages per category and the number of ratings.
 */
public class CompanyRatingsResponse implements Serializable {
    public CompanyRatingResponseRC infoData;
    public int total;

    public static class CompanyRatingResponseRC implements Serializable {
        public BarChartRatingData general;
        public BarChartRatingData ceo;
        public BarChartRatingData salary;
        public BarChartRatingData environment;
        public BarChartRatingData opportunities;
        public int recommendedTotalPercent;
    }
}
