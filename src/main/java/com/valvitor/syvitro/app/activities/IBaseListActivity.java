package com.valvitor.syvitro.app.activities;

/**
 * A list screen with a header showing the total of results.
 */
public interface IBaseListActivity {
    void showHeaderTotalResultsCounter();
}
