package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * The form data of a company rating: the job period, the salary and the ratings.
 */
public class RatingCompanyData implements Serializable {
    public Date startedOn;
    public Date endedOn;
    public boolean isCurrentJob;
    public int salary;
    public RatingJobExperience r = new RatingJobExperience();
}
