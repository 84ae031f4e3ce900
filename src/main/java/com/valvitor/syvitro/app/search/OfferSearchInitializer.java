/*
 * Builds OfferSearch objects at several levels of completeness from values stored in settings, and
 * makes field-by-field copies of existing ones. getOfferSearch relies on switch fall-through: each
 * richer level sets its own fields and then continues into the simpler levels below it. Stored
 * strings are normalized to "" when empty, and stored integers are normalized to 0 when they fail
 * the greater-than-zero check, so callers get one form for "no value".
 */
package com.valvitor.syvitro.app.search;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.core.resolvers.IConfigurationEnabled;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

/**
 * Creates a new OfferSearch object
 */
public class OfferSearchInitializer implements IOfferSearchInitializer {

    private final IConfigurationEnabled configurationEnabled = new ConfigurationEnabled();

    /**
     * The constructor is private, so this is the only way to get an initializer; each call returns
     * a new instance.
     */
    public static IOfferSearchInitializer getInstance() {
        return new OfferSearchInitializer();
    }

    private OfferSearchInitializer() {}

    /**
     * Creates a new OfferSearch object
     *
     * @param offerSearchEnum Indicates which fields will be complete for the new OfferSearch object
     * @return The new OfferSearch object
     */
    @Override
    public OfferSearch getOfferSearch(OfferSearchEnum offerSearchEnum) {
        OfferSearch offerSearch = new OfferSearch();

        // Cases deliberately fall through. All and Extended set category, salary, city and
        // last-search date, continue into Basic for the location, then into MyAccount for portal
        // and search text, and stop at MyAccount's break. Basic sets location, portal and text,
        // while MyAccount sets only portal and text. Switching on a null enum throws
        // NullPointerException.
        switch (offerSearchEnum) {
            case Empty:
                offerSearch.reset();
                break;
            case All:
            case Extended:
                int categoryId = this.getIntegerParam("com.readarbor.syvitro.SETTING_CATEGORYID");
                offerSearch.setCategoryId(categoryId);
                int salaryId = this.getIntegerParam("com.readarbor.syvitro.SETTING_SALARYID");
                offerSearch.setSalaryId(salaryId);
                int cityId = this.getIntegerParam("com.readarbor.syvitro.SETTING_CITYID");
                offerSearch.setCityId(cityId);
                // The last-search date is passed on as stored, without the normalization applied
                // to the other settings.
                offerSearch.setDateLastSearch(App.settingsService.getStoredParamDate("search_date_last_search"));
            case Basic:
                int locationId = this.getIntegerParam("com.readarbor.syvitro.SETTING_LOCATIONID");
                offerSearch.setLocationId(locationId);
            case MyAccount:
                String portal = this.getStringParam("com.readarbor.syvitro.SETTING_PORTAL");
                offerSearch.setPortal(portal);
                String searchText = this.getStringParam("com.readarbor.syvitro.SETTING_SEARCHTEXT");
                offerSearch.setSearchText(searchText);
                break;
            // Any other constant returns the object exactly as the constructor left it.
            default:
                break;
        }
        return offerSearch;
    }

    /**
     * Returns a copy of the received object
     *
     * @param offerSearch The received OfferSearch object
     * @return An independent copy of the received object
     */
    @Override
    public OfferSearch getCopy(OfferSearch offerSearch) {
        // The copy also carries the display values and publishedSince, which getOfferSearch never
        // sets, so a copy can hold more than a freshly built search.
        OfferSearch offerSearchCopy = new OfferSearch();
        offerSearchCopy.setSalaryId(offerSearch.getSalaryId());
        offerSearchCopy.setSalary(offerSearch.getSalary());
        offerSearchCopy.setCityId(offerSearch.getCityId());
        offerSearchCopy.setCity(offerSearch.getCity());
        offerSearchCopy.setLocationId(offerSearch.getLocationId());
        offerSearchCopy.setLocation(offerSearch.getLocation());
        offerSearchCopy.setCategoryId(offerSearch.getCategoryId());
        offerSearchCopy.setCategory(offerSearch.getCategory());
        offerSearchCopy.setPortal(offerSearch.getPortal());
        offerSearchCopy.setSearchText(offerSearch.getSearchText());
        offerSearchCopy.setPublishedSince(offerSearch.getPublishedSince());
        offerSearchCopy.setDateLastSearch(offerSearch.getDateLastSearch());
        return  offerSearchCopy;
    }

    private String getStringParam(String paramKey) {
        String param = App.settingsService.getStoredParamString(paramKey);
        // Any value that isEmptyString flags is returned as "".
        return (ValidationParams.isEmptyString(param) ? "" : param);
    }

    private int getIntegerParam(String paramKey) {
        int param = App.settingsService.getStoredParamInt(paramKey);
        // Values that fail isGreaterThanZero are replaced by 0; values that pass are returned
        // unchanged.
        return (ValidationParams.isGreaterThanZero(param) ? param : 0);
    }
}
