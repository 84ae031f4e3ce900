/*
 * Describes an offer search: paging, free text, id filters for location, city, category and
 * salary, a publish window, a sort order, a source string and a date. Every value except the page
 * size has a setter.
 */
package com.valvitor.syvitro.domain.entities;

import java.util.Date;
import java.util.List;

/**
 * Query of the offer search API: one page of offers matching the search.
 */
public interface ISearchParams {
    int getPage();
    void setPage(int page);
    /**
     * There is no setter, so the page size is fixed by the implementation.
     */
    int getItemsPerPage();
    String getQuery();
    void setQuery(String query);
    List<Integer> getLocationIds();
    void setLocationIds(List<Integer> locationIds);
    List<Integer> getCityIds();
    void setCityIds(List<Integer> cityIds);
    List<Integer> getCategoryIds();
    void setCategoryIds(List<Integer> categoryIds);
    List<Integer> getSalaryIds();
    void setSalaryIds(List<Integer> salaryIds);
    String getPublishedSince();
    void setPublishedSince(String publishedSince);
    String getSortFields();
    void setSortFields(String sortFields);
    /**
     * SearchParams leaves this null until something sets it.
     */
    Date getDateLastSearch();
    void setDateLastSearch(Date dateLastSearch);
    String getSearchFrom();
    void setSearchFrom(String searchFrom);
}
