package com.valvitor.syvitro.data.entities.response;

import com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData;

import com.valvitor.syvitro.data.entities.RatingJobExperience;

import java.io.Serializable;
import java.util.List;

/**
 * A company's ratings (those of the filter asked for): the company's name, the averages per
 * category, the number of ratings and the ratings themselves.
 */
public class CompanyRatingsResponse implements Serializable {
    public String companyName;
    public CompanyRatingResponseRC infoData;
    public int total;
    public List<RatingJobExperience> ratings;

    public static class CompanyRatingResponseRC implements Serializable {
        public BarChartRatingData general;
        public BarChartRatingData ceo;
        public BarChartRatingData salary;
        public BarChartRatingData environment;
        public BarChartRatingData opportunities;
        public int recommendedTotalPercent;
    }
}
