package com.valvitor.syvitro.domain.jobApplication.specifications;

/**
 * Which application of a candidate to delete, and its position in the list shown.
 */
public class JobApplicationDeleteSpecifications {
    private int position;
    private String candidateId;
    private String jobApplicationId;

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public String getCandidateId() { return candidateId; }
    public void setCandidateId(String candidateId) { this.candidateId = candidateId; }
    public String getJobApplicationId() { return jobApplicationId; }
    public void setJobApplicationId(String jobApplicationId) { this.jobApplicationId = jobApplicationId; }
}
