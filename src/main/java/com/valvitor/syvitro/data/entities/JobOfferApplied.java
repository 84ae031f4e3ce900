package com.valvitor.syvitro.data.entities;

/**
 * The answer to an application: whether an alert can be created and the CV files that can be sent.
 */
public class JobOfferApplied extends com.valvitor.syvitro.domain.entities.JobOfferApplied {

    public CurriculumFile[] getCurriculumFiles() {
        return curriculumFiles;
    }
}
