/*
 * Contract for requesting a page of the ids of the offers applied to; the result comes back as an
 * IdsLoadedEvent.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;

public interface IJobApplicationListIdsService {
    void call(JobApplicationListSpecifications specifications);
}
