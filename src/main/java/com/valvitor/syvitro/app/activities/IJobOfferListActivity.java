/*
 * An offer listing screen: title, extended filters, empty background, the results counter header
 * and its ListView.
 */
package com.valvitor.syvitro.app.activities;

import android.widget.ListView;

public interface IJobOfferListActivity extends IBaseActivity {
    void bindExtendedFilters();

    void setTitle(String title);

    void showEmptyBackground();

    void hideEmptyBackground();

    void showHeaderTotalResultsCounter();

    ListView getListView();

    void tryHideFragment();
}
