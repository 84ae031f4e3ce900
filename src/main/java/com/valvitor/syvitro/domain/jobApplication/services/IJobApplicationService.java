/*
 * Declares the job application operations for one candidate: listing all ids, paged listing of
 * applications or ids, and deleting an application.
 */
package com.valvitor.syvitro.domain.jobApplication.services;

public interface IJobApplicationService {

    void listAllIds( String candidateId );

    void list( String candidateId, int itemsPerPage, int page );

    void listIds( String candidateId, int itemsPerPage, int page );

    void delete( int position, String candidateId, String jobApplicationId );

}
