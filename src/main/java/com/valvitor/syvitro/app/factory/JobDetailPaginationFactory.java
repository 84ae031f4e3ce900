package com.valvitor.syvitro.app.factory;

import com.valvitor.syvitro.app.services.IDetailPaginationService;
import com.valvitor.syvitro.app.services.SearchDetailPaginationService;

/**
 * The search listing is the one list the detail pager is opened from, so every origin pages
 * through the search.
 */
public class JobDetailPaginationFactory implements IJobDetailPaginationFactory {

    @Override
    public IDetailPaginationService create(int calledFrom) {
        return new SearchDetailPaginationService();
    }
}
