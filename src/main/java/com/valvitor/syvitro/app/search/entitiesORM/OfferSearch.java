package com.valvitor.syvitro.app.search.entitiesORM;

/**
 * A stored offer search (the recent searches): its text, location, filters and how many new jobs
 * it has.
 */
public class OfferSearch {
    public String searchText;
    public String city;
    public String location;
    public String category;
    public String salary;
    public String contractType;
    public String employmentType;
    public String publicationDate;
    private int totalNewJobs;

    public int getTotalNewJobs() {
        return totalNewJobs;
    }

    public void setTotalNewJobs(int totalNewJobs) {
        this.totalNewJobs = totalNewJobs;
    }
}
