package com.valvitor.syvitro.data.entities.request.parameters;

import java.io.Serializable;

/**
 * A followed company with its news: new offers and ratings.
 */
public class CompanyAlert implements Serializable {
    public String companyId;
    public String companyName;
    public int totalNewOffers;
    public int totalRatings;

    public String getCompanyName() {
        return companyName;
    }

    public int getTotalNewOffers() {
        return totalNewOffers;
    }

    public int getTotalRatings() {
        return totalRatings;
    }
}
