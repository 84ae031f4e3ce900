/*
 * Declares the operations for one editable offer search: choosing its starting state, reading and
 * changing its text, ids, dates and paging, keeping it in local storage, announcing it, and
 * opening the job offer listing. In the shown implementation, one of the initialize methods must
 * run before the plain getters and setters are used.
 */
package com.valvitor.syvitro.app.search.services;

import android.app.Activity;

import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.domain.entities.ISearchParams;

import java.util.Date;
import java.util.Map;

public interface IOfferSearchService {
    void initialize(OfferSearchEnum offerSearchEnum);
    void initialize(int id);
    void initializeForNewSearch(int id);
    void goToJobOfferListing(Activity context, int orderBy, String searchText);
    void saveSearchOnLocalStorage();

    ISearchParams getSearchParams();

    void resetOfferSearches();

    void setLocations(Map<Integer, String> locationsMap);

    void setCategories(Map<Integer, String> categoriesMap);

    void setCities(Map<Integer, String> citiesMap);

    void setSalaries(Map<Integer, String> salariesMap);

    String getSearchText();

    void setSearchText(String searchText);

    void setLocationId(int intValue);

    void setCategoryId(int intValue);

    void setSalaryId(int intSalary);

    int getLocationId();

    int getCategoryId();

    int getSalaryId();

    /**
     * In the shown implementation, page, sort field and search origin go to the search params
     * rather than to the stored search.
     */
    void setPage(int page);

    void setDateLastSearch(Date dateLastSearch);

    int getCityId();

    void setCityId(int intCity);

    void setPublishedSince(Date date);

    void setSortField(String field);

    String getPortal();

    void saveSearchTextOnLocalStorage();

    void sendNewOfferSearch(Date dateLastSearch);

    void setSearchFrom(String searchFrom);

    String getSearchFrom();
}
