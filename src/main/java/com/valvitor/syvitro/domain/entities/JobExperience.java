package com.valvitor.syvitro.domain.entities;

/**
 * A job experience of the CV, as the legacy editor handles it (the same fields as the data entity).
 */
public class JobExperience extends com.valvitor.syvitro.data.entities.JobExperience {
}
