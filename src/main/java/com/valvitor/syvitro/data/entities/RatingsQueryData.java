/*
 * Carries a category pair and a location pair as a query filter; both stay mutable through setters
 * and are stored as the references given, so later changes to a pair show here.
 */
package com.valvitor.syvitro.data.entities;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;

/**
 * The filter of a company's ratings: a category and a region (empty pairs for none).
 */
public class RatingsQueryData implements BaseQueryData {
    private KeyValuePair<String> category;
    private KeyValuePair<String> location;

    /**
     * Either argument may be null; nothing here checks it.
     */
    public RatingsQueryData(KeyValuePair<String> category, KeyValuePair<String> location) {
        this.category = category;
        this.location = location;
    }

    public KeyValuePair<String> getCategory() {
        return category;
    }

    public void setCategory(KeyValuePair<String> category) {
        this.category = category;
    }

    public KeyValuePair<String> getLocation() {
        return location;
    }

    public void setLocation(KeyValuePair<String> location) {
        this.location = location;
    }
}
