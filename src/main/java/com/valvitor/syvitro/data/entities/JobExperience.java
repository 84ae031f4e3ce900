/*
 * One job experience of a CV: the company name; position and region as key-value pairs; a
 * description; start and end dates; and a current-job flag.
 */
package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * A job experience of the candidate's CV.
 */
public class JobExperience implements Serializable {
    public String id;
    public String companyName;
    public KeyValuePair<String> position;
    public KeyValuePair<String> region;
    public String description;
    public Date startedOn;
    public Date endedOn;
    public boolean isCurrentJob;
    public RatingJobExperience r;
}
