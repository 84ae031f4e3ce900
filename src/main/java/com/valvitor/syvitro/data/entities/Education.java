/*
 * One education entry of a CV: the institution; study level, specialization and study status as
 * key-value pairs; start and end dates; and a current-education flag.
 */
package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.Date;

/**
 * An education entry of the candidate's CV.
 */
public class Education implements Serializable {
    public String id;
    public String institution;
    public KeyValuePair<String> studyLevel;
    public KeyValuePair<String> specialization;
    public KeyValuePair<String> studyStatus;
    public Date startedOn;
    public Date endedOn;
    public boolean isCurrentEducation;
    public RattingEducation r;
}
