package com.valvitor.syvitro.domain.results;

import java.util.List;

/**
 * One page of a listing as the API returns it.
 */
public class PaginatedListResult<T> {
    private List<T> items;
    private int totalItems;
    private int page;
    private int pageSize;

    public List<T> getItems() { return items; }
    public int getTotalItems() { return totalItems; }
    public int getPage() { return page; }
    public int getPageSize() { return pageSize; }
}
