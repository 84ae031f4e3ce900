package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A company with its rating summary.
 */
public class Company implements Serializable {
    public String id;
    public String companyName;
    public float companyRatingAverage;
    public int numRatings;

    public String getCompanyName() {
        return companyName;
    }

    public float getCompanyRatingAverage() {
        return companyRatingAverage;
    }

    public int getNumRatings() {
        return numRatings;
    }
}
