package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.domain.entities.IPaginationParams;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.services.IJobOfferService;
import com.valvitor.syvitro.domain.services.JobOfferService;

/**
 * Next ids of a search listing: the search's own parameters, one page further.
 */
public class SearchDetailPaginationService implements IDetailPaginationService {

    private final IJobOfferService jobOfferService = new JobOfferService();

    @Override
    public void getIds(IPaginationParams paginationParams) {
        jobOfferService.getIds((ISearchParams) paginationParams);
    }
}
