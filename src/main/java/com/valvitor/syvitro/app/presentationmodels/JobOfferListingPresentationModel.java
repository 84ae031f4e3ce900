/*
 * Shows the offers of the current search as an endless list. The adapter wraps listItems, and the
 * model fills that list page by page. loadPage records the page and resets everything for page 1
 * before asking the search for that page, and JobOffersLoadedEvent appends the answer, sets
 * totalItems and updates the title. Scrolling to the last row calls loadNextPage, which goes on
 * only while no page is loading and fewer offers are held than the total. Only one request is
 * awaited at a time: a page asked for meanwhile marks the pending answer as outdated, and it is
 * requested when that answer arrives or at the next resume.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.IJobOfferListActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.core.ads.AdLoader;
import com.valvitor.syvitro.app.events.OnSearchJobOffers;
import com.valvitor.syvitro.app.search.JobOfferListingAdapter;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.utils.IValueFormatter;
import com.valvitor.syvitro.crosscutting.utils.ValueFormatter;
import com.valvitor.syvitro.data.entities.request.parameters.AlertCreationRequestParameters;
import com.valvitor.syvitro.domain.alerts.services.AlertService;
import com.valvitor.syvitro.domain.entities.ISearchParams;
import com.valvitor.syvitro.domain.entities.JobOffer;
import com.valvitor.syvitro.domain.events.AlertCreatedEvent;
import com.valvitor.syvitro.domain.events.AlertMissingFilterErrorEvent;
import com.valvitor.syvitro.domain.events.JobOffersLoadedEvent;
import com.valvitor.syvitro.domain.results.PaginatedListResult;
import com.valvitor.syvitro.domain.services.IAlertService;
import com.valvitor.syvitro.domain.services.IJobOfferService;
import com.valvitor.syvitro.domain.services.JobOfferService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Offer listing of the current search: pages are loaded while the list scrolls, in the order
 * chosen (1 relevance, 2 date), and the advanced search or the toolbar menu can change the search
 * or create an alert from it.
 */
public class JobOfferListingPresentationModel extends BasePresentationModel implements IJobOfferListingPresentationModel {
    /**
     * requestPage maps orderBy 2 to SORT_DATE and every other value to SORT_RELEVANCE.
     */
    static final String SORT_RELEVANCE = "relevance";
    static final String SORT_DATE = "date";
    /**
     * search_from value set when a search arrives through OnSearchJobOffers.
     */
    static final String SEARCH_FROM_ADVANCED = "advancedSearch";

    /**
     * Obtained through getInstance; both requestPage and createAlert read the search from it.
     */
    private final IOfferSearchService searchService = OfferSearchService.getInstance();
    private final IJobOfferService jobOfferService = new JobOfferService();
    private final IAlertService alertService = new AlertService();
    private final IValueFormatter valueFormatter = new ValueFormatter();
    private final ICustomDialogService customDialogService;
    /**
     * The adapter's backing list, changed in place and followed by notifyDataSetChanged; being
     * final, it is never replaced.
     */
    private final List<JobOffer> listItems = new ArrayList<>();
    private final JobOfferListingAdapter adapter;

    /**
     * Replaced in injectView by the intent's initial_sort, which also defaults to 1.
     */
    private int orderBy = 1;
    /**
     * The last page asked for; it steps back by one after a failed answer.
     */
    private int page;
    private int totalItems;
    /**
     * True from loadPage until an answer that is not outdated is handled, so repeated scroll
     * callbacks do not ask for the next page twice.
     */
    private boolean loading;
    /**
     * True while an answer to requestPage is awaited.
     */
    private boolean requestPending;
    /**
     * Set when loadPage runs while an answer is pending; that answer is then dropped and the
     * current page requested instead.
     */
    private boolean requestOutdated;
    /**
     * Makes sendNewOfferSearch run at most once per model, on the first page 1 that loads.
     */
    private boolean dateLastSearchSent;

    public JobOfferListingPresentationModel(IJobOfferListActivity activity) {
        // These casts require the listing screen to be an Activity.
        super((android.app.Activity) activity);
        this.customDialogService = new CustomDialogService((android.app.Activity) activity);
        this.adapter = new JobOfferListingAdapter((android.app.Activity) activity, R.layout.row_job_offer, listItems);
        this.adapter.setAdLoader(AdLoader.getInstance());
    }

    private IJobOfferListActivity listView() {
        return (IJobOfferListActivity) view;
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        Intent intent = view.getIntent();
        // Sort and origin come from the launching intent; an absent initial_sort gives 1,
        // relevance.
        setInitialOrderBy(intent.getIntExtra("initial_sort", 1));
        searchService.setSearchFrom(intent.getStringExtra("search_from"));
    }

    /**
     * The list is there once the views are loaded.
     */
    @Override
    public void onLoadedViews() {
        super.onLoadedViews();
        listView().getListView().setAdapter(adapter);
        listView().getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisible, int visibleCount, int totalCount) {
                // The next page is asked for when the last row comes into sight.
                if (totalCount > 0 && firstVisible + visibleCount >= totalCount) loadNextPage();
            }
        });
        listView().bindExtendedFilters();
        // The first page is requested as soon as the list exists.
        loadPage(1);
    }

    /**
     * An answer that comes while the screen is paused never reaches the model, so none is awaited.
     */
    @Override
    public void onPause() {
        super.onPause();
        requestPending = false;
    }

    /**
     * A page asked for while an older answer was awaited is asked for now.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (requestOutdated) {
            requestOutdated = false;
            requestPage();
        }
    }

    @Override
    public void setInitialOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public void loadPage(int page) {
        // Page 1 means a new search or order: the list empties and the total drops to 0, so
        // loadNextPage cannot run before the first answer arrives.
        if (page == 1) {
            listItems.clear();
            adapter.notifyDataSetChanged();
            totalItems = 0;
        }
        this.page = page;
        this.loading = true;
        // One request at a time (answers may come in any order): while one is awaited, its answer
        // is of the older search, and this page is asked for when it comes.
        if (requestPending) {
            requestOutdated = true;
            return;
        }
        requestPage();
    }

    private void requestPage() {
        requestPending = true;
        ISearchParams searchParams = searchService.getSearchParams();
        searchService.setPage(page);
        // orderBy 2 sorts by date; 1 or any other value sorts by relevance.
        searchService.setSortField(orderBy == 2 ? SORT_DATE : SORT_RELEVANCE);
        jobOfferService.List(searchParams);
    }

    private void loadNextPage() {
        // With 40 of 120 offers held after page 2 and nothing loading, page 3 is requested; with
        // 120 of 120, nothing more is.
        if (!loading && listItems.size() < totalItems) loadPage(page + 1);
    }

    public void onEvent(JobOffersLoadedEvent event) {
        requestPending = false;
        // An answer that comes after a newer loadPage belongs to the older request, so it is
        // dropped, the current page is requested, and loading stays true.
        if (requestOutdated) {
            requestOutdated = false;
            requestPage();
            return;
        }
        loading = false;
        PaginatedListResult<JobOffer> result = event.getResult();
        if (result == null || result.getItems() == null) {
            // the page that failed is asked for again at the next scroll
            if (page > 1) page--;
            if (listItems.isEmpty()) listView().showEmptyBackground();
            return;
        }
        totalItems = result.getTotalItems();
        for (JobOffer jobOffer : result.getItems()) {
            // The position is the offer's index in the whole list: after 20 offers, the first
            // offer of page 2 gets 20.
            jobOffer.position = listItems.size();
            listItems.add(jobOffer);
        }
        adapter.notifyDataSetChanged();
        // The header shows the total of the search, formatted by valueFormatter, not the number of
        // offers loaded.
        listView().setTitle(String.format(view.getString(R.string.text_header_jobs_listing_activity), valueFormatter.getInt(totalItems)));
        listView().showHeaderTotalResultsCounter();
        if (listItems.isEmpty()) listView().showEmptyBackground();
        else listView().hideEmptyBackground();
        if (page == 1 && !dateLastSearchSent) {
            // The stored recent search remembers when it was last looked at, so its next count
            // of new offers starts from now.
            dateLastSearchSent = true;
            searchService.sendNewOfferSearch(new Date());
        }
    }

    public void onEvent(OnSearchJobOffers event) {
        searchService.setSearchFrom(SEARCH_FROM_ADVANCED);
        listView().tryHideFragment();
        // A new advanced search starts again from page 1, dropping the listed offers.
        loadPage(1);
    }

    @Override
    public void onOrderBy(View view) {
        Object tag = view.getTag();
        // The clicked view's tag holds the new order as text, such as "2" for date; without a tag
        // the order stays the same and nothing reloads.
        int newOrder = tag == null ? orderBy : Integer.parseInt(tag.toString());
        if (newOrder != orderBy) {
            orderBy = newOrder;
            loadPage(1);
        }
    }

    @Override
    public void onClickRow(int rowIndex) {
        // Indexes past the loaded offers are ignored.
        if (rowIndex >= listItems.size()) return;
        // The detail screen of the listing reads the ids and the position of the clicked offer, and
    // pages on through the search.
        ArrayList<String> ids = new ArrayList<>();
        // The ids follow listItems, so rowIndex is the clicked offer's index in the array.
        for (JobOffer jobOffer : listItems) ids.add(jobOffer.id);
        Intent intent = new Intent();
        // The detail screen is started by its class name, DETAIL_ACTIVITY.
        intent.setClassName(getActivity(), DETAIL_ACTIVITY);
        intent.putExtra(IntentExtrasService.EXTRA_IDS, ids.toArray(new String[0]));
        intent.putExtra(IntentExtrasService.EXTRA_POSITION, rowIndex);
        intent.putExtra(IntentExtrasService.EXTRA_PAGINATION, true);
        getActivity().startActivity(intent);
    }

    static final String DETAIL_ACTIVITY = "com.valvitor.syvitro.app.activities.DetailActivity";

    @Override
    public void setAdView(View view) {
        adapter.setAdView(view);
    }

    @Override
    public boolean createAlert() {
        if (!isLogged()) {
            // The login screen opens and returns here after a successful login; false tells the
            // caller no alert was requested.
            view.startLoginActivityAndReturnOnASuccessfullyLogin();
            return false;
        }
        AlertCreationRequestParameters parameters = new AlertCreationRequestParameters();
        parameters.userId = App.settingsService.getUserId();
        parameters.candidateId = App.settingsService.getCandidateId();
        parameters.userContactName = App.settingsService.getName();
        searchService.getSearchParams();
        parameters.searchText = searchService.getSearchText();
        parameters.locationId = searchService.getLocationId();
        parameters.cityId = searchService.getCityId();
        parameters.categoryId = searchService.getCategoryId();
        parameters.salaryId = searchService.getSalaryId();
        // Closed by dismissAllDialogs in either alert event handler.
        customDialogService.showLoadingDialog();
        alertService.create(parameters);
        return true;
    }

    @Override
    public void onAlertCreatedEvent(AlertCreatedEvent createdEvent) {
        customDialogService.dismissAllDialogs();
        // An alert that was created, one that already exists and any other failure each get their
        // own message.
        if (createdEvent.isCreated()) {
            customDialogService.showNewAlertDialog(view.getString(R.string.alert_created_from_search));
        } else if (createdEvent.alreadyExists()) {
            customDialogService.showErrorDialog(view.getString(R.string.alert_already_exists));
        } else {
            customDialogService.showErrorDialog(view.getString(R.string.alert_creation_failed));
        }
    }

    @Override
    public void onAlertMissingFiltersEvent(AlertMissingFilterErrorEvent alertMissingFilterErrorEvent) {
        customDialogService.dismissAllDialogs();
        customDialogService.showErrorDialog(view.getString(R.string.alert_missing_filters));
    }

    /**
     * Bus entry points that forward to the interface handlers.
     */
    public void onEvent(AlertCreatedEvent event) {
        onAlertCreatedEvent(event);
    }

    public void onEvent(AlertMissingFilterErrorEvent event) {
        onAlertMissingFiltersEvent(event);
    }
}
