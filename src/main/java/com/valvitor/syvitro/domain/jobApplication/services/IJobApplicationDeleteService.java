/*
 * Contract for deleting one job application described by its specifications; the implementation
 * reports through an event, not a return value.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationDeleteSpecifications;

public interface IJobApplicationDeleteService {
    void call(JobApplicationDeleteSpecifications specifications);
}
