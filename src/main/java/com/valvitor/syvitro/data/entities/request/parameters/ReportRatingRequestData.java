/*
 * Bundles the ids of one rating report together with the reason picked.
 */
package com.valvitor.syvitro.data.entities.request.parameters;

/**
 * A candidate's report of a company rating, with the reason picked.
 */
public class ReportRatingRequestData {
    public String appId;
    public String ratingId;
    public String candidateId;
    public String userId;
    public String curriculumId;
    public int reasonId;
    public String masterId;

    /**
     * Five String ids sit side by side here, so swapping two compiles silently; keep this order:
     * app, rating, candidate, user, curriculum, then reason and master.
     */
    public ReportRatingRequestData(String appId, String ratingId, String candidateId, String userId,
            String curriculumId, int reasonId, String masterId) {
        this.appId = appId;
        this.ratingId = ratingId;
        this.candidateId = candidateId;
        this.userId = userId;
        this.curriculumId = curriculumId;
        this.reasonId = reasonId;
        this.masterId = masterId;
    }
}
