package com.valvitor.syvitro.domain.jobApplication.specifications;

/**
 * Which applications of a candidate to list: a page of itemsPerPage (0 and 0 for all of them).
 */
public class JobApplicationListSpecifications {
    private String candidateId;
    private int itemsPerPage;
    private int page;

    public String getCandidateId() { return candidateId; }
    public void setCandidateId(String candidateId) { this.candidateId = candidateId; }
    public int getItemsPerPage() { return itemsPerPage; }
    public void setItemsPerPage(int itemsPerPage) { this.itemsPerPage = itemsPerPage; }
    public int getPage() { return page; }
    public void setPage(int page) { this.page = page; }
}
