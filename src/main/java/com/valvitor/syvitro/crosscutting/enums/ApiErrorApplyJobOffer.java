package com.valvitor.syvitro.crosscutting.enums;

/**
 * Why the server refused an application: its answer is the error message of one of these
 * (as a JSON string).
 */
public enum ApiErrorApplyJobOffer {
    JOB_OFFER_ALREADY_APPLIED,
    JOB_OFFER_NOT_FOUND,
    CANDIDATE_PENDING,
    CANDIDATE_NOT_ACTIVE,
    CANDIDATE_NOT_FOUND,
    CURRICULUM_PENDING,
    CURRICULUM_NOT_ACTIVE,
    CURRICULUM_NOT_FOUND,
    UNEXPECTED_ERROR,
    JOB_WITH_KILLER_QUESTIONS;

    public String getErrorMessage() {
        return name().toLowerCase();
    }

    public String getTrackingLabelMessage() {
        return name();
    }

    /**
     * The error the server's message names (quotes around it ignored); UNEXPECTED_ERROR for any
     * other message.
     */
    public static ApiErrorApplyJobOffer fromErrorMessage(String message) {
        String text = message == null ? "" : message.trim().replace("\"", "");
        for (ApiErrorApplyJobOffer error : values()) {
            if (error.getErrorMessage().equalsIgnoreCase(text)) return error;
        }
        return UNEXPECTED_ERROR;
    }
}
