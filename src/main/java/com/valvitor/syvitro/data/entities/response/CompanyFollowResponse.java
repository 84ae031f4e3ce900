package com.valvitor.syvitro.data.entities.response;

/**
 * Whether the candidate follows a company (gets its new offers notified).
 */
public class CompanyFollowResponse {
    public boolean following;
}
