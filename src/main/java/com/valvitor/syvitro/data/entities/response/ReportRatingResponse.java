package com.valvitor.syvitro.data.entities.response;

/**
 * The answer to a rating report: the report's id.
 */
public class ReportRatingResponse {
    public String id;
}
