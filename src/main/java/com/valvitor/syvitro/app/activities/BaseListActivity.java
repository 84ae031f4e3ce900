package com.valvitor.syvitro.app.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;

/**
 * A screen with a list, a header with the total of results and a background for no results.
 */
public abstract class BaseListActivity<P extends IPresentationModel> extends BaseActivity<P> {
    protected RelativeLayout backgroundNoResultsFound;
    protected RelativeLayout headerTotalResultsCounter;
    protected ListView listView;

    protected abstract void initializeBackgroundNoResultsFound();

    protected abstract void initializeHeaderTotalResultsCounter();

    protected abstract void initializeListView();

    @Override
    protected void loadViews() {
        super.loadViews();
        initializeListView();
        initializeBackgroundNoResultsFound();
        initializeHeaderTotalResultsCounter();
    }

    public ListView getListView() {
        return listView;
    }

    public void showHeaderTotalResultsCounter() {
        if (headerTotalResultsCounter != null) headerTotalResultsCounter.setVisibility(View.VISIBLE);
    }

    /**
     * The list has no items: the no-results background takes its place.
     */
    public void showEmptyBackground() {
        if (backgroundNoResultsFound != null) backgroundNoResultsFound.setVisibility(View.VISIBLE);
        if (listView != null) listView.setVisibility(View.GONE);
    }

    /**
     * The list has items: it is shown instead of the no-results background.
     */
    public void notifyNotEmptyList() {
        hideEmptyBackground();
        if (listView != null) listView.setVisibility(View.VISIBLE);
    }

    public void hideEmptyBackground() {
        if (backgroundNoResultsFound != null) backgroundNoResultsFound.setVisibility(View.GONE);
    }

    /**
     * Shows the list's items; screens whose model attaches its own adapter leave it empty.
     */
    public void setAdapterOnList(android.widget.BaseAdapter adapter) {
        if (listView != null) listView.setAdapter(adapter);
    }

    /**
     * Hook for a progress row under the list while a page loads; none by default.
     */
    public void addProgressBarOnFooter() {
    }
}
