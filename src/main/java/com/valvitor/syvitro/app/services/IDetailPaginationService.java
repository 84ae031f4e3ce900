package com.valvitor.syvitro.app.services;

import com.valvitor.syvitro.domain.entities.IPaginationParams;

/**
 * Loads the next page of offer ids for the detail pager; the ids arrive as an IdsLoadedEvent.
 */
public interface IDetailPaginationService {

    void getIds(IPaginationParams paginationParams);
}
