package com.valvitor.syvitro.domain.entities;

/**
 * Paging state of a list the detail pager pages through.
 */
public interface IPaginationParams {

    void incrementPage();

    int getItemsPerPage();

    int getRemainingItemsToCallNextPage();
}
