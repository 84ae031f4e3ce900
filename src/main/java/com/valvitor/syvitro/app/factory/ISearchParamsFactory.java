package com.valvitor.syvitro.app.factory;

import com.valvitor.syvitro.domain.entities.IPaginationParams;

/**
 * Rebuilds the paging state of the list the detail pager was opened from.
 */
public interface ISearchParamsFactory {

    IPaginationParams create(int calledFrom);
}
