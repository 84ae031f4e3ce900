/*
 * Holds one job search: its text, the filter ids with their display names, two dates and a new-job
 * count. ActiveAndroid stores the annotated columns in the OfferSearch table, while url,
 * companyId, contractType, employmentType and publicationDate live only in memory and in parcels.
 * All fields are written to a Parcel and read back in the same order, which both moves searches
 * between screens and backs clone(). fillSearchParams turns the search into request parameters,
 * and toReactArray exposes the stored fields as a map for React Native.
 */
package com.valvitor.syvitro.app.search.entitiesORM;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;
import com.valvitor.syvitro.crosscutting.utils.DateUtils;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.entities.ISearchParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A job search: the current one (kept in settings by OfferSearchService) and the stored recent
 * searches (this table). Also the search data handed between the offers list screens.
 */
@Table(name = "OfferSearch")
public class OfferSearch extends Model implements Parcelable, BaseQueryData, Cloneable {

    /**
     * Filter ids pair with display names; an id of 0 or below counts as unset in idList and
     * isValidToBeStored.
     */
    @Column(name = "searchText")
    private String searchText;
    @Column(name = "locationId")
    private int locationId;
    @Column(name = "location")
    private String location;
    @Column(name = "categoryId")
    private int categoryId;
    @Column(name = "category")
    private String category;
    @Column(name = "salaryId")
    private int salaryId;
    @Column(name = "salary")
    private String salary;
    @Column(name = "cityId")
    private int cityId;
    @Column(name = "city")
    private String city;
    @Column(name = "portal")
    private String portal;
    @Column(name = "publishedSince")
    private Date publishedSince;
    /**
     * Handed to the search params as a Date, unlike publishedSince, which is sent as a
     * server-format string.
     */
    @Column(name = "dateLastSearch")
    private Date dateLastSearch;
    @Column(name = "totalNewJobs")
    private int totalNewJobs;

    // Search data of the offers list screens, not stored with the recent searches.
    private String url;
    private String companyId;
    private String contractType;
    private String employmentType;
    private String publicationDate;

    /**
     * ActiveAndroid builds loaded rows through this no-argument constructor.
     */
    public OfferSearch() {
        super();
    }

    public void reset() {
        // Texts become empty strings and the in-memory fields become null, so afterwards
        // isValidToBeStored depends only on an empty text and fillSearchParams sends empty id
        // lists. The row id kept by Model is not touched.
        searchText = "";
        location = "";
        category = "";
        salary = "";
        city = "";
        portal = "";
        locationId = 0;
        categoryId = 0;
        salaryId = 0;
        cityId = 0;
        publishedSince = null;
        dateLastSearch = null;
        totalNewJobs = 0;
        url = null;
        companyId = null;
        contractType = null;
        employmentType = null;
        publicationDate = null;
    }

    /**
     * Only a search with a text or a filter is worth keeping among the recent searches.
     */
    public boolean isValidToBeStored() {
        // Any id above zero is enough without text, e.g. a search with only cityId 12 is storable.
        return !ValidationParams.isEmptyString(searchText) || locationId > 0 || categoryId > 0
                || salaryId > 0 || cityId > 0;
    }

    public void fillSearchParams(ISearchParams searchParams) {
        // A null text and a null publishedSince are both sent as "", while dateLastSearch is
        // passed as it is, null included.
        searchParams.setQuery(searchText == null ? "" : searchText);
        searchParams.setLocationIds(idList(locationId));
        searchParams.setCityIds(idList(cityId));
        searchParams.setCategoryIds(idList(categoryId));
        searchParams.setSalaryIds(idList(salaryId));
        searchParams.setPublishedSince(publishedSince == null ? "" : DateUtils.getDateToServerFormat(publishedSince));
        searchParams.setDateLastSearch(dateLastSearch);
    }

    /**
     * Ids of 0 or below give an empty list; any other id gives a one-element list such as [5].
     */
    private static List<Integer> idList(int id) {
        List<Integer> ids = new ArrayList<>();
        if (id > 0) ids.add(id);
        return ids;
    }

    /**
     * The search as the React Native home reads it.
     */
    public WritableMap toReactArray() {
        // Only the stored columns and the row id go into the map; portal, the dates and the
        // in-memory fields are left out.
        WritableMap map = Arguments.createMap();
        // A null row id, as for a search not yet saved, is sent as 0.
        map.putInt("id", getId() == null ? 0 : getId().intValue());
        map.putString("searchText", searchText);
        map.putInt("locationId", locationId);
        map.putString("location", location);
        map.putInt("cityId", cityId);
        map.putString("city", city);
        map.putInt("categoryId", categoryId);
        map.putString("category", category);
        map.putInt("salaryId", salaryId);
        map.putString("salary", salary);
        map.putInt("totalNewJobs", totalNewJobs);
        return map;
    }

    @Override
    public OfferSearch clone() {
        // Copies by writing every field to a fresh Parcel and reading it back through the parcel
        // constructor, so the copy holds the same values but starts as a new Model without the row
        // id.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Writing leaves the position at the end, so it must be rewound before the constructor
            // reads.
            parcel.setDataPosition(0);
            return new OfferSearch(parcel);
        } finally {
            // Recycled in finally, so the pooled Parcel is returned even when writing or reading
            // throws.
            parcel.recycle();
        }
    }

    // region getters and setters

    public String getSearchText() { return searchText; }
    public void setSearchText(String searchText) { this.searchText = searchText; }
    public int getLocationId() { return locationId; }
    public void setLocationId(int locationId) { this.locationId = locationId; }
    public String getLocation() { return location; }
    public void setLocation(String location) { this.location = location; }
    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public int getSalaryId() { return salaryId; }
    public void setSalaryId(int salaryId) { this.salaryId = salaryId; }
    public String getSalary() { return salary; }
    public void setSalary(String salary) { this.salary = salary; }
    public int getCityId() { return cityId; }
    public void setCityId(int cityId) { this.cityId = cityId; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPortal() { return portal; }
    public void setPortal(String portal) { this.portal = portal; }
    public Date getPublishedSince() { return publishedSince; }
    public void setPublishedSince(Date publishedSince) { this.publishedSince = publishedSince; }
    public Date getDateLastSearch() { return dateLastSearch; }
    public void setDateLastSearch(Date dateLastSearch) { this.dateLastSearch = dateLastSearch; }
    public int getTotalNewJobs() { return totalNewJobs; }
    public void setTotalNewJobs(int totalNewJobs) { this.totalNewJobs = totalNewJobs; }
    /**
     * url and companyId are read by the offers list when it builds its request.
     */
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getCompanyId() { return companyId; }
    public void setCompanyId(String companyId) { this.companyId = companyId; }
    public String getContractType() { return contractType; }
    public void setContractType(String contractType) { this.contractType = contractType; }
    public String getEmploymentType() { return employmentType; }
    public void setEmploymentType(String employmentType) { this.employmentType = employmentType; }
    public String getPublicationDate() { return publicationDate; }
    public void setPublicationDate(String publicationDate) { this.publicationDate = publicationDate; }

    // endregion

    // region Parcelable

    protected OfferSearch(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them; adding or moving a
        // field means changing both methods together, or every later field gets a shifted value.
        super();
        searchText = in.readString();
        locationId = in.readInt();
        location = in.readString();
        categoryId = in.readInt();
        category = in.readString();
        salaryId = in.readInt();
        salary = in.readString();
        cityId = in.readInt();
        city = in.readString();
        portal = in.readString();
        publishedSince = readDate(in);
        dateLastSearch = readDate(in);
        totalNewJobs = in.readInt();
        url = in.readString();
        companyId = in.readString();
        contractType = in.readString();
        employmentType = in.readString();
        publicationDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(searchText);
        dest.writeInt(locationId);
        dest.writeString(location);
        dest.writeInt(categoryId);
        dest.writeString(category);
        dest.writeInt(salaryId);
        dest.writeString(salary);
        dest.writeInt(cityId);
        dest.writeString(city);
        dest.writeString(portal);
        dest.writeLong(publishedSince == null ? -1 : publishedSince.getTime());
        dest.writeLong(dateLastSearch == null ? -1 : dateLastSearch.getTime());
        dest.writeInt(totalNewJobs);
        dest.writeString(url);
        dest.writeString(companyId);
        dest.writeString(contractType);
        dest.writeString(employmentType);
        dest.writeString(publicationDate);
    }

    /**
     * Reverses writeToParcel's date encoding: -1 gives null, and any other value gives a Date with
     * that millisecond time.
     */
    private static Date readDate(Parcel in) {
        long time = in.readLong();
        return time == -1 ? null : new Date(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild searches from parcels through the same constructor that clone uses.
     */
    public static final Creator<OfferSearch> CREATOR = new Creator<OfferSearch>() {
        @Override
        public OfferSearch createFromParcel(Parcel in) {
            return new OfferSearch(in);
        }

        @Override
        public OfferSearch[] newArray(int size) {
            return new OfferSearch[size];
        }
    };

    // endregion
}
