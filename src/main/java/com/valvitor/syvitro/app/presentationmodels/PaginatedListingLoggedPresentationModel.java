/*
 * Keeps the rows, the page counter and the loading flags for subclasses, which supply the adapter,
 * the page request and the add and remove hooks. onLoadedViews must run before onResumedActivity,
 * because it creates the adapter used there. On resume, a logged-in user with nothing loaded gets
 * page 1. The scroll listener asks for the next page when the last row is visible and fewer items
 * are held than the total. A subclass reports each page through onLoadItemsPerPage. On a failure
 * that method steps the page back and marks it failed, and a failed page is asked for again only
 * when the user starts a touch scroll.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.activities.BaseLoggedListActivity;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.domain.results.PaginatedListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the logged candidate's items loaded a page at a time from the API into the screen's
 * ListView; logged out, the screen shows its not-logged view instead.
 */
public abstract class PaginatedListingLoggedPresentationModel<ADAPTER extends BaseAdapter>
        extends BasePresentationModel implements IPaginatedLoggedListPresentationModel {

    /**
     * Rows shared with the adapter that each subclass creates; raw so each subclass can keep its
     * own item type.
     */
    @SuppressWarnings("rawtypes")
    protected final List listItems = new ArrayList();
    protected ADAPTER itemAdapter;
    protected ICustomDialogService customDialogService;
    /**
     * Last page asked for; 0 means nothing is loaded, which makes onResumedActivity ask for page
     * 1.
     */
    private int currentPage;
    /**
     * Total reported by the last successful page; paging stops once listItems reaches it, and
     * removals lower it.
     */
    private int totalItems;
    /**
     * True from the request until its result, so scrolling cannot start a second request for the
     * same page.
     */
    private boolean loading;
    /**
     * Blocks onScroll after a failed page until a touch scroll clears it.
     */
    private boolean pageFailed;

    public PaginatedListingLoggedPresentationModel(Context context) {
        super(context);
    }

    protected abstract void createAdapter();

    protected abstract void doLoadPageFromApi(int pageNumber);

    protected abstract void itemsAdded();

    protected abstract void itemRemoved(int position);

    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        customDialogService = ((BaseActivity<?>) view).getCustomDialogService();
        createAdapter();
        ListView listView = listActivity().getListView();
        listView.setAdapter(itemAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // a page that failed is asked for again when the user scrolls the list
                if (pageFailed && scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    pageFailed = false;
                    // Runs the end-of-list check at once with the list's current values, instead
                    // of waiting for the next scroll callback.
                    onScroll(absListView, absListView.getFirstVisiblePosition(), absListView.getChildCount(), absListView.getCount());
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
                // Example: 20 of 45 items are held and rows 15 to 19 are visible, so 15 + 5 >= 20
                // and page currentPage + 1 is asked for. At 45 of 45, nothing more is requested,
                // and an empty list never triggers paging.
                if (!loading && !pageFailed && totalCount > 0 && firstVisible + visibleCount >= totalCount && listItems.size() < totalItems) {
                    loadPage(currentPage + 1);
                }
            }
        });
    }

    @Override
    public void onResumedActivity() {
        super.onResumedActivity();
        if (isLogged()) {
            listActivity().hideNotLoggedView();
            // Only when nothing is loaded yet, so returning to the screen keeps the pages already
            // shown.
            if (currentPage == 0) loadPage(1);
        } else {
            // Logged out, the rows and the page counter are reset, so the next logged-in resume
            // starts again at page 1.
            listItems.clear();
            currentPage = 0;
            itemAdapter.notifyDataSetChanged();
            listActivity().showNotLoggedView();
        }
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void loadPage(int page) {
        loading = true;
        pageFailed = false;
        // Set before the request so that onLoadItemsPerPage knows which page the result belongs
        // to.
        currentPage = page;
        doLoadPageFromApi(page);
    }

    /**
     * A page arrived (null: it failed). The first page replaces the list.
     */
    @SuppressWarnings("unchecked")
    protected void onLoadItemsPerPage(PaginatedListResult<?> result) {
        loading = false;
        // Page 1 or lower clears the list even when it failed, so a failed first load shows the
        // empty background.
        if (currentPage <= 1) listItems.clear();
        if (result != null && result.getItems() != null) {
            totalItems = result.getTotalItems();
            listItems.addAll(result.getItems());
        } else if (currentPage > 0) {
            // Example: page 3 fails, so currentPage drops back to 2 and the retry asks for page 3
            // again. A failed page 1 drops to 0, so the next resume also asks for page 1.
            currentPage--;
            pageFailed = true;
        }
        itemAdapter.notifyDataSetChanged();
        if (listItems.isEmpty()) {
            listActivity().showEmptyBackground();
        } else {
            listActivity().notifyNotEmptyList();
            itemsAdded();
        }
    }

    protected void removeItemFromList(long position) {
        // The dialog is dismissed even when the position is rejected.
        customDialogService.dismissLoadingDialog();
        // Out-of-range positions, such as -1 from getPositionOfClickedView, change nothing.
        if (isPositionClickedValid((int) position)) {
            listItems.remove((int) position);
            // Keeps the total in step with the rows, so the paging check still stops at the right
            // count.
            totalItems--;
            itemRemoved((int) position);
        }
    }

    protected void updateList() {
        itemAdapter.notifyDataSetChanged();
        if (listItems.isEmpty()) listActivity().showEmptyBackground();
    }

    /**
     * Position in the list of the row holding the clicked view; -1 when it is in no row.
     */
    protected int getPositionOfClickedView(View clickedView) {
        return listActivity().getListView().getPositionForView(clickedView);
    }

    protected boolean isPositionClickedValid(int position) {
        return position >= 0 && position < listItems.size();
    }

    public int getTotalItems() {
        return totalItems;
    }

    /**
     * The view must be a BaseLoggedListActivity; any other view fails here with a
     * ClassCastException.
     */
    private BaseLoggedListActivity<?> listActivity() {
        return (BaseLoggedListActivity<?>) view;
    }
}
