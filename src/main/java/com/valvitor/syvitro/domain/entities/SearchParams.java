/*
 * Holds a mutable offer search. It starts at page 1 with empty strings and empty id lists, and
 * each getter or setter reads or replaces its field directly, with no checks and no copying.
 */
package com.valvitor.syvitro.domain.entities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The id lists go to the API as their toString(), e.g. "[3]" or "[]".
 */
public class SearchParams implements ISearchParams {
    /**
     * Returned by getItemsPerPage for every instance; SearchPaginationParams does not override it
     * either.
     */
    public static final int ITEMS_PER_PAGE = 20;

    /**
     * Pages count from 1, so SearchPaginationParams.incrementPage moves 1 to 2, then 3, and so on.
     */
    private int page = 1;
    private String query = "";
    /**
     * The lists start empty rather than null, so a fresh search sends "[]" for each filter.
     */
    private List<Integer> locationIds = new ArrayList<>();
    private List<Integer> cityIds = new ArrayList<>();
    private List<Integer> categoryIds = new ArrayList<>();
    private List<Integer> salaryIds = new ArrayList<>();
    private String publishedSince = "";
    private String sortFields = "";
    /**
     * These two have no default and stay null until set, unlike the other fields.
     */
    private Date dateLastSearch;
    private String searchFrom;

    @Override public int getPage() { return page; }
    @Override public void setPage(int page) { this.page = page; }
    @Override public int getItemsPerPage() { return ITEMS_PER_PAGE; }
    @Override public String getQuery() { return query; }
    @Override public void setQuery(String query) { this.query = query; }
    @Override public List<Integer> getLocationIds() { return locationIds; }
    /**
     * Keeps the caller's list object itself, so changes the caller makes later show up in this
     * search; the other list setters work the same way.
     */
    @Override public void setLocationIds(List<Integer> locationIds) { this.locationIds = locationIds; }
    @Override public List<Integer> getCityIds() { return cityIds; }
    @Override public void setCityIds(List<Integer> cityIds) { this.cityIds = cityIds; }
    @Override public List<Integer> getCategoryIds() { return categoryIds; }
    @Override public void setCategoryIds(List<Integer> categoryIds) { this.categoryIds = categoryIds; }
    @Override public List<Integer> getSalaryIds() { return salaryIds; }
    @Override public void setSalaryIds(List<Integer> salaryIds) { this.salaryIds = salaryIds; }
    @Override public String getPublishedSince() { return publishedSince; }
    @Override public void setPublishedSince(String publishedSince) { this.publishedSince = publishedSince; }
    @Override public String getSortFields() { return sortFields; }
    @Override public void setSortFields(String sortFields) { this.sortFields = sortFields; }
    @Override public Date getDateLastSearch() { return dateLastSearch; }
    @Override public void setDateLastSearch(Date dateLastSearch) { this.dateLastSearch = dateLastSearch; }
    @Override public String getSearchFrom() { return searchFrom; }
    @Override public void setSearchFrom(String searchFrom) { this.searchFrom = searchFrom; }
}
