package com.valvitor.syvitro.app.factory;

import com.valvitor.syvitro.app.services.IDetailPaginationService;

/**
 * Picks where the detail pager gets more ids from, by the screen it was opened from.
 */
public interface IJobDetailPaginationFactory {

    IDetailPaginationService create(int calledFrom);
}
