/*
 * Lets its caller append offer ids, mark that no more pages follow, read the current offer and
 * open a report.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;

import java.util.List;

/**
 * The screen paging through offer details.
 */
public interface IDetailActivity extends IBaseActivity {

    void setLimitPaginationReached();

    void addMoreIds(List<String> ids);

    void goToReport(Intent intent);

    Integer getCurrentItem();

    String getCurrentOfferId();

    void showWhoCompetesWithMe();
}
