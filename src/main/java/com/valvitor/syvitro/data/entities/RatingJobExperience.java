/*
 * Holds one rating as public fields (six short scores, several texts and an optional reply) that
 * callers may set directly, with getters for reading; showRatingBox decides from a score passed
 * in, not from any field.
 */
package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A candidate's rating of a company they worked for.
 */
public class RatingJobExperience implements Serializable {
    public String id;
    public short ratingCompany;
    public short ratingEnvironment;
    public short ratingCeo;
    public short ratingSalary;
    public short ratingOpportunities;
    public short ratingRecommend;
    public String ratingBoxField;
    public String highlightedIssues;
    public String improveIssues;
    public String ratingSummary;
    public String title;
    public String date;
    public String location;
    public String isCurrentEmployer;
    public CompanyRatingAnswer companyRatingAnswer;

    /**
     * Must be Serializable too, because the enclosing object holds one in companyRatingAnswer and
     * Java serialization fails on a non-serializable field value.
     */
    public static class CompanyRatingAnswer implements Serializable {
        public String responderName;
        public String message;
    }

    public String getRatingBoxField() {
        return ratingBoxField;
    }

    public String getHighlightedIssues() {
        return highlightedIssues;
    }

    public String getImproveIssues() {
        return improveIssues;
    }

    public String getRatingSummary() {
        return ratingSummary;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getIsCurrentEmployer() {
        return isCurrentEmployer;
    }

    public short getRatingCeo() {
        return ratingCeo;
    }

    /**
     * Reads ratingEnvironment; the next three getters likewise read ratingSalary,
     * ratingOpportunities and ratingRecommend.
     */
    public short getRattingEnvironment() {
        return ratingEnvironment;
    }

    public short getRattingSalary() {
        return ratingSalary;
    }

    public short getRattingOportunities() {
        return ratingOpportunities;
    }

    public short getRattingRecommend() {
        return ratingRecommend;
    }

    public CompanyRatingAnswer getCompanyRatingAnswer() {
        return companyRatingAnswer;
    }

    /** The text box shows once the given rating has been made. */
    public boolean showRatingBox(short rating) {
        // Only positive values count, so 0, the default of an unset short field, keeps the box
        // hidden, as do negatives.
        return rating > 0;
    }
}
