package com.valvitor.syvitro.data.entities.request.parameters;

import com.valvitor.syvitro.data.entities.RatingCompanyData;

/**
 * A candidate's rating of a company: the form's data with the job's position and category.
 */
public class RateCompanyRequestData {
    public String appId;
    public String candidateId;
    public String masterId;
    public String position;
    public int categoryId;
    public RatingCompanyData data;

    public RateCompanyRequestData(String appId, String candidateId, String masterId, String position,
            int categoryId, RatingCompanyData data) {
        this.appId = appId;
        this.candidateId = candidateId;
        this.masterId = masterId;
        this.position = position;
        this.categoryId = categoryId;
        this.data = data;
    }
}
