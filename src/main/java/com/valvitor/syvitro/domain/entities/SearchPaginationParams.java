package com.valvitor.syvitro.domain.entities;

/**
 * Search parameters the detail pager pages through: the next page is asked for when fewer than
 * REMAINING_ITEMS offers are left to show.
 */
public class SearchPaginationParams extends SearchParams implements IPaginationParams {

    public static final int REMAINING_ITEMS = 5;

    @Override
    public void incrementPage() {
        setPage(getPage() + 1);
    }

    @Override
    public int getRemainingItemsToCallNextPage() {
        return REMAINING_ITEMS;
    }
}
