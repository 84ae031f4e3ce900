/*
 * Turns candidate and paging arguments into specification objects and passes each one to the call
 * method of a dedicated sub-service. Each of the four operations has its own sub-service, created
 * in field initialisers, so every JobApplicationService instance holds its own set. The three list
 * operations build their specification through getListSpecifications, while delete builds a
 * separate delete specification. All methods return void, so results can reach callers only
 * through whatever the sub-services do with the specification.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationDeleteSpecifications;
import com.valvitor.syvitro.domain.jobApplication.specifications.JobApplicationListSpecifications;

public class JobApplicationService implements IJobApplicationService {

    /**
     * Sub-services are instantiated directly here rather than passed in, so swapping one means
     * changing these initialisers.
     */
    private IJobApplicationListService jobApplicationListService = new JobApplicationListService();
    private IJobApplicationListIdsService jobApplicationListIdsService = new JobApplicationListIdsService();
    private IJobApplicationListAllIdsService jobApplicationListAllIdsService = new JobApplicationListAllIdsService();
    private IJobApplicationDeleteService jobApplicationDeleteService = new JobApplicationDeleteService();

    @Override
    public void listAllIds( String candidateId ) {
        // listAllIds takes no paging arguments, so zero fills both itemsPerPage and page in the
        // shared list specification type.
        JobApplicationListSpecifications specifications = getListSpecifications( candidateId, 0, 0 );
        jobApplicationListAllIdsService.call( specifications );
    }

    @Override
    public void list( String candidateId, int itemsPerPage, int page ) {
        JobApplicationListSpecifications specifications = getListSpecifications( candidateId, itemsPerPage, page );
        jobApplicationListService.call( specifications );
    }

    @Override
    public void listIds( String candidateId, int itemsPerPage, int page ) {
        JobApplicationListSpecifications specifications = getListSpecifications( candidateId, itemsPerPage, page );
        jobApplicationListIdsService.call( specifications );
    }

    /* Pseudo-Factories */

    protected JobApplicationListSpecifications getListSpecifications( String candidateId, int itemsPerPage, int page ) {
        // Values are copied as given with no validation; for example, page -1 or itemsPerPage 0
        // passes through unchanged to the sub-service.
        JobApplicationListSpecifications specifications = new JobApplicationListSpecifications();
        specifications.setCandidateId( candidateId );
        specifications.setItemsPerPage( itemsPerPage );
        specifications.setPage( page );
        return specifications;
    }

    @Override
    public void delete( int position, String candidateId, String jobApplicationId ) {
        // The position is stored beside the two ids without any range check.
        JobApplicationDeleteSpecifications specifications = new JobApplicationDeleteSpecifications();
        specifications.setPosition( position );
        specifications.setCandidateId( candidateId );
        specifications.setJobApplicationId( jobApplicationId );
        jobApplicationDeleteService.call( specifications );
    }

}
