/*
 * Keeps one shared current offer search and the lookup maps that turn its location, category, city
 * and salary ids into display labels, and mirrors that search into app settings. The current
 * search is replaced by initialize, getSearchParams or resetOfferSearches, and the id, text and
 * date getters and setters use it without a null check, so one of these must run first. Saving
 * writes the fields to settings and posts a NewSearchEvent, while sendNewOfferSearch posts an
 * UpdateSearchEvent instead. Page, sort field and search origin live on a separate search-params
 * object and are not written to settings.
 */
package com.valvitor.syvitro.app.search.services;

import android.app.Activity;
import android.content.Intent;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.search.IOfferSearchInitializer;
import com.valvitor.syvitro.app.search.OfferSearchInitializer;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.events.NewSearchEvent;
import com.valvitor.syvitro.app.search.events.UpdateSearchEvent;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.IDateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.entities.SearchParams;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class OfferSearchService implements IOfferSearchService {
    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares the same
     * current search and maps.
     */
    private static OfferSearchService instance = null;
    /**
     * Id-to-label maps, empty until the matching set method replaces them; while a map is empty,
     * every label lookup against it yields an empty string.
     */
    private Map<Integer, String> locations = new LinkedHashMap<>();
    private Map<Integer, String> categories = new LinkedHashMap<>();
    private Map<Integer, String> cities = new LinkedHashMap<>();
    private Map<Integer, String> salaries = new LinkedHashMap<>();
    /**
     * The search being edited; null until initialize, getSearchParams or resetOfferSearches
     * assigns it.
     */
    protected OfferSearch offerSearch;
    protected final IRecentSearchesService recentSearchesService = new RecentSearchesService();
    protected final IDateUtils dateUtils = new DateUtils();
    /**
     * One params object reused across calls; getSearchParams refills it and returns this same
     * instance each time.
     */
    protected ISearchParams searchParams = new SearchParams();
    protected IOfferSearchInitializer offerSearchInitializer = OfferSearchInitializer.getInstance();
    protected EventBus eventBus = EventBus.getInstance();

    private String searchFrom;

    protected OfferSearchService() {
    }

    public static OfferSearchService getInstance() {
        if (instance == null) instance = new OfferSearchService();
        return instance;
    }

    @Override
    public void initialize(OfferSearchEnum offerSearchEnum) {
        this.offerSearch = offerSearchInitializer.getOfferSearch(offerSearchEnum);
    }

    @Override
    public void initialize(int id) {
        this.offerSearch = recentSearchesService.get(id);
    }

    @Override
    public void initializeForNewSearch(int id) {
        this.offerSearch = recentSearchesService.get(id);
        // Clears the new-jobs count and persists it at once; if get(id) returned null, this line
        // throws a NullPointerException.
        offerSearch.setTotalNewJobs(0);
        offerSearch.save();
    }

    @Override
    public void goToJobOfferListing(Activity activity, int orderBy, String searchFrom) {
        // The intent is built first, then the search is saved and announced before the listing
        // activity is started.
        Intent intent = getSearchIntent(activity, orderBy, searchFrom);
        saveSearchOnLocalStorage();
        activity.startActivity(intent);
    }

    @Override
    public void saveSearchOnLocalStorage() {
        // A null current search is skipped silently: nothing is stored and no event is posted.
        if (offerSearch != null) {
            storeSearch();
            eventBus.post(new NewSearchEvent(offerSearch));
        }
    }

    protected Intent getSearchIntent(Activity activity, int orderBy, String searchFrom) {
        Intent intent = new Intent(activity, JobOfferListingActivity.class);
        intent.putExtra("reset_search", true);
        intent.putExtra("initial_sort", orderBy);
        intent.putExtra("search_from", searchFrom);
        // CLEAR_TOP makes Android finish the activities above an existing listing instead of
        // stacking another listing on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public ISearchParams getSearchParams() {
        // Each call replaces the current search with a fresh All search, dropping any edits made
        // to the previous one, then copies its values into the shared params.
        offerSearch = offerSearchInitializer.getOfferSearch(OfferSearchEnum.All);
        offerSearch.fillSearchParams(searchParams);
        return searchParams;
    }

    @Override
    public void resetOfferSearches() {
        // The empty search becomes current and is written to settings, so the stored fields are
        // overwritten after the recent-searches list is cleared.
        offerSearch = offerSearchInitializer.getOfferSearch(OfferSearchEnum.Empty);
        recentSearchesService.deleteAll();
        storeSearch();
    }

    /**
     * Callers must ensure offerSearch is non-null; both callers either check it or have just
     * assigned it.
     */
    private void storeSearch() {
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_SEARCHTEXT", offerSearch.getSearchText());
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_LOCATIONID", offerSearch.getLocationId());
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_CATEGORYID", offerSearch.getCategoryId());
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_SALARYID", offerSearch.getSalaryId());
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_CITYID", offerSearch.getCityId());
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_PUBLISHED_SINCE", DateUtils.getTimeString(offerSearch.getPublishedSince()));
        // The last-search date is stored as epoch milliseconds, with 0 standing for no date.
        long time = 0;
        if (offerSearch.getDateLastSearch() != null) {
            Date date = offerSearch.getDateLastSearch();
            time = date.getTime();
        }
        App.settingsService.storeParam("search_date_last_search", time);
    }

    @Override
    public void setLocations(Map<Integer, String> locations) {
        this.locations = locations;
        // Swapping a map refreshes the matching label on the current search; for example, a new
        // map {3: "North"} with locationId 3 sets the location label to "North".
        if (offerSearch != null) setLocation(offerSearch.getLocationId());
    }

    @Override
    public void setCategories(Map<Integer, String> categories) {
        this.categories = categories;
        if (offerSearch != null) setCategory(offerSearch.getCategoryId());
    }

    @Override
    public void setCities(Map<Integer, String> cities) {
        this.cities = cities;
        if (offerSearch != null) setCity(offerSearch.getCityId());
    }
    @Override
    public void setSalaries(Map<Integer, String> salaries) {
        this.salaries = salaries;
        if (offerSearch != null) setSalary(offerSearch.getSalaryId());
    }

    @Override
    public String getSearchText() {
        return offerSearch.getSearchText();
    }

    @Override
    public void setSearchText(String searchText) {
        offerSearch.setSearchText(searchText);
    }

    @Override
    public void setLocationId(int intValue) {
        // The id is stored first and then its label is looked up, so an id missing from the map
        // still changes the id but leaves an empty label.
        offerSearch.setLocationId(intValue);
        setLocation(intValue);
    }

    @Override
    public void setCategoryId(int intValue) {
        offerSearch.setCategoryId(intValue);
        setCategory(intValue);
    }

    @Override
    public void setSalaryId(int intSalary) {
        offerSearch.setSalaryId(intSalary);
        setSalary(intSalary);
    }

    /**
     * These helpers change only the label; the null check covers calls made before any search
     * exists.
     */
    private void setLocation(int intValue) {
        String location = getListSentence(intValue, this.locations);
        if (offerSearch != null) offerSearch.setLocation(location);
    }

    private void setCategory(int intValue) {
        String category = getListSentence(intValue, this.categories);
        if (offerSearch != null) offerSearch.setCategory(category);
    }

    private void setSalary(int intValue) {
        String salary = getListSentence(intValue, this.salaries);
        if (offerSearch != null) offerSearch.setSalary(salary);
    }
    private void setCity(int intValue) {
        String city = getListSentence(intValue, this.cities);
        if (offerSearch != null) offerSearch.setCity(city);
    }

    /**
     * Returns the mapped label, or "" when the map is null, lacks the id, or
     * ValidationParams.isGreaterThanZero rejects the id; with {3: "North"}, id 3 gives "North" and
     * id 5 gives "".
     */
    private String getListSentence(int intValue, Map<Integer, String> mapValues) {
        String sentence = "";

        if (isIdValid(intValue, mapValues)) {
            sentence = mapValues.get(intValue);
        }
        return sentence;
    }

    private boolean isIdValid(int intValue, Map<Integer, String> locations) {
        return locations != null && locations.containsKey(intValue) && ValidationParams.isGreaterThanZero(intValue);
    }

    @Override
    public int getLocationId() {
        return offerSearch.getLocationId();
    }

    @Override
    public int getCategoryId() {
        return offerSearch.getCategoryId();
    }
    @Override
    public int getSalaryId() {
        return offerSearch.getSalaryId();
    }
    @Override
    public int getCityId() { return offerSearch.getCityId(); }

    @Override
    public void setCityId(int intCity) {
        offerSearch.setCityId(intCity);
        setCity(intCity);
    }

    @Override
    public void setPage(int page) {
        // Kept on searchParams, so storeSearch never writes the page to settings.
        searchParams.setPage(page);
    }

    @Override
    public void setDateLastSearch(Date dateLastSearch) {
        offerSearch.setDateLastSearch(dateLastSearch);
    }

    @Override
    public void setPublishedSince(Date date) {
        offerSearch.setPublishedSince(date);
    }

    @Override
    public void setSortField(String orderBy) {
        searchParams.setSortFields(orderBy);
    }

    @Override
    public String getPortal() {
        return offerSearch.getPortal();
    }

    @Override
    public void saveSearchTextOnLocalStorage() {
        // Writes only the text, under the same key storeSearch uses, and posts no event.
        App.settingsService.storeParam("com.readarbor.syvitro.SETTING_SEARCHTEXT", offerSearch.getSearchText());
    }

    @Override
    public void sendNewOfferSearch(Date dateLastSearch) {
        // A date rejected by dateUtils.isCorrect leaves the search untouched and posts nothing; an
        // accepted one is set and announced with UpdateSearchEvent, without writing settings.
        if(dateUtils.isCorrect(dateLastSearch)) {
            offerSearch.setDateLastSearch(dateLastSearch);
            eventBus.post(new UpdateSearchEvent(offerSearch));
        }
    }

    @Override
    public void setSearchFrom(String searchFrom) {
        searchParams.setSearchFrom(searchFrom);
    }

    @Override
    public String getSearchFrom() {
        return searchParams.getSearchFrom();
    }
}
