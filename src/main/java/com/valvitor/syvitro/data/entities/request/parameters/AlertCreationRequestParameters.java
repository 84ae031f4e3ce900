package com.valvitor.syvitro.data.entities.request.parameters;

/**
 * Body of an alert creation: for a search (its text and filters) or for a job offer.
 */
public class AlertCreationRequestParameters {
    public String userId;
    public String candidateId;
    public String userContactName;
    public String jobOfferId;
    public String searchText;
    public int locationId;
    public int cityId;
    public int categoryId;
    public int salaryId;
}
