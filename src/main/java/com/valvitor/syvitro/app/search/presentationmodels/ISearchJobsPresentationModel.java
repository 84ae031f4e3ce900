/*
 * Contract for the basic job search screen, covering data loading, position suggestions, search,
 * recent searches and the total-offers claim text.
 */
package com.valvitor.syvitro.app.search.presentationmodels;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

public interface ISearchJobsPresentationModel extends IPresentationModel {

    void loadData();

    void buildJobPositionsSuggest();

    void search();

    void refreshData();

    void changeClaimOfJobsOffersTotal(int value);

    void changeClaimOfJobsOffersTotalFailed();

    void loadRecentSearches();
}
