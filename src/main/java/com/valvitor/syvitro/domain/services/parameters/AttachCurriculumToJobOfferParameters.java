/*
 * Collects the four values for attaching a CV file. Each fluent setter assigns one field and
 * returns the same instance, so the calls chain.
 */
package com.valvitor.syvitro.domain.services.parameters;

/**
 * Which CV file to send with which application of the candidate.
 */
public class AttachCurriculumToJobOfferParameters {

    public String candidateId;
    public String curriculumFileId;
    /**
     * This is an int, so it stays 0 unless withFileExtensionId is called; the other fields stay
     * null until set.
     */
    public int fileExtensionId;
    public String jobApplicationId;

    public AttachCurriculumToJobOfferParameters withCandidateId(String candidateId) {
        this.candidateId = candidateId;
        return this;
    }

    public AttachCurriculumToJobOfferParameters withCurriculumFileId(String curriculumFileId) {
        this.curriculumFileId = curriculumFileId;
        return this;
    }

    public AttachCurriculumToJobOfferParameters withFileExtensionId(int fileExtensionId) {
        this.fileExtensionId = fileExtensionId;
        return this;
    }

    public AttachCurriculumToJobOfferParameters withJobApplicationId(String jobApplicationId) {
        this.jobApplicationId = jobApplicationId;
        return this;
    }
}
