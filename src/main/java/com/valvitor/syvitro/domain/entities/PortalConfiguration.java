/*
 * Holds one portal's settings in public fields, covering tracking ids, host names, update flags,
 * ad placement, intervals and per-search totals. existNewJobsOnLastSearches scans
 * newJobsOnLastSearches for a positive total, and getDefault builds a fallback instance for a
 * brand with fixed values.
 */
package com.valvitor.syvitro.domain.entities;

import com.valvitor.syvitro.domain.configurations.entities.Configuration;
import com.valvitor.syvitro.domain.configurations.entities.InternalNotificationConfiguration;

import java.util.ArrayList;
import java.util.List;

public class PortalConfiguration {
	public String name;
	public int portalId;
	public int brandId;
	public String gaTrackingId;
	public String comscoreTrackingId;
	public String httpHostName;
	public String apiHttpHostName;
	public boolean shouldUpdate;
	public boolean mustUpdate;

	public boolean adsEnabled;
	public String adSenseJobOfferListing;
	public int adIntervalOnJobOfferList;
	public int minimumJobsToShowAdOnList;
	public int maximumOfAdsInJobOfferList;
	public int intervalPopupToCreateAlertWhenCancelledOnApply;
	public int intervalBetweenTrackUserActivity;
	public boolean hasOldJobListItems;
	public int hoursToDeleteNewOffers;
	public int cacheTimeLastSearch;

	public List<TotalLastSearch> newJobsOnLastSearches;
	public List<Configuration> configurations;
	public InternalNotificationConfiguration recentSearchesTaskConfiguration;

	public String customerC2;
	public String publisherSecret;

	public String getName() {
		return name;
	}

	public boolean existNewJobsOnLastSearches() {
		// A null or empty list gives false before the scan; e.g. totals 0, 0, 3 give true at the
		// third entry, while all zeros give false.
		return (newJobsOnLastSearches != null && newJobsOnLastSearches.size() > 0) && existNewJobs(newJobsOnLastSearches);
	}

	private boolean existNewJobs(List<TotalLastSearch> newJobsOnLastSearches) {
		for (TotalLastSearch totalLastSearch : newJobsOnLastSearches) {
			// Returns at the first positive total, so later entries are not read.
			if(totalLastSearch.total > 0)
				return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// Only the recent searches task configuration is printed; String.valueOf writes "null"
		// when it is unset.
		return String.format("RecentSearchesTaskConfiguration: %s", String.valueOf(this.recentSearchesTaskConfiguration));
	}

	public static PortalConfiguration getDefault(int brandId) {
		PortalConfiguration defaultPortalConfiguration = new PortalConfiguration();
		// Portal id 1 and the name "Colombia" match entry 1 of the Syvitro portal dictionary.
		defaultPortalConfiguration.portalId = 1;
		// brandId is the only value taken from the caller; every other field is fixed.
		defaultPortalConfiguration.brandId = brandId;
		defaultPortalConfiguration.name = "Colombia";
		defaultPortalConfiguration.gaTrackingId = "UA-XXXXXXX-X";
		defaultPortalConfiguration.comscoreTrackingId = "COMSCORE_TRACKING_ID";
		defaultPortalConfiguration.httpHostName = "http://www.portal.example";
		defaultPortalConfiguration.apiHttpHostName = "https://api.portal.example";
		defaultPortalConfiguration.shouldUpdate = false;
		defaultPortalConfiguration.mustUpdate = false;

		// Ads
		defaultPortalConfiguration.adsEnabled = true;
		defaultPortalConfiguration.adSenseJobOfferListing = "/AD_NETWORK_ID/AD_UNIT_ID";
		defaultPortalConfiguration.adIntervalOnJobOfferList = 12;
		defaultPortalConfiguration.minimumJobsToShowAdOnList = 15;
		defaultPortalConfiguration.maximumOfAdsInJobOfferList = -1;

		defaultPortalConfiguration.intervalPopupToCreateAlertWhenCancelledOnApply = 8;
		defaultPortalConfiguration.intervalBetweenTrackUserActivity = 60;

		// configurations starts as an empty list, while newJobsOnLastSearches and
		// recentSearchesTaskConfiguration stay null, which existNewJobsOnLastSearches and toString
		// both accept.
		defaultPortalConfiguration.configurations = new ArrayList<>();
		return defaultPortalConfiguration;
	}

}
