/*
 * Contract for loading a page of a candidate's applications; results are posted, not returned.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;

public interface IJobApplicationListService {
    void call(JobApplicationListSpecifications specifications);
}
