/*
 * Shows the stored recent searches as tags in the recent-searches container and hides the
 * container when the list is empty. Tapping a tag's content starts a new job-offer search from
 * that saved entry. Tapping its delete area asks for confirmation, then deletes the entry and
 * posts RecentSearchDeleted on the event bus. init must run before loading, because it looks up
 * the container and passes the click type to the click coordinator. registerBus and unregisterBus
 * pair the base class's bus handling with registering this loader with that coordinator.
 */
package com.valvitor.syvitro.app.search;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.editor.CurriculumModuleLoader;
import com.valvitor.syvitro.app.layout.flowList.tagElement.BaseTagElement;
import com.valvitor.syvitro.app.layout.flowList.tagElement.TagRecentSearch;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.ClickCoordinatorService;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.IClickCoordinatorService;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.search.events.RecentSearchDeleted;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.IRecentSearchesService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.app.search.services.RecentSearchesService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;
import com.valvitor.syvitro.domain.events.AlertListLoadedEvent;

import java.util.List;

public class RecentSearchesLoader extends CurriculumModuleLoader<OfferSearch> implements IRecentSearchesLoader {

    /**
     * Passed to goToJobOfferListing as the label for where the search started.
     */
    public static final String SEARCH_FROM = "recentSearch";

    private IClickCoordinatorService clickCoordinatorService;
    private IRecentSearchesService recentSearchesService;
    private ICustomDialogService customDialogService;
    private IOfferSearchService searchService;

    /**
     * Only the services are created here; the view and container are attached later in init.
     */
    public RecentSearchesLoader(Context context) {
        this.clickCoordinatorService = new ClickCoordinatorService();
        this.recentSearchesService = new RecentSearchesService();
        this.searchService = OfferSearchService.getInstance();
        this.customDialogService = new CustomDialogService(context);
    }

    @Override
    public void init(IBaseActivity view, int rootElementId, ItemClickedType itemClickedType) {
        super.init(view, rootElementId, itemClickedType);
        // Looked up after super.init; if it comes back null, loadModuleElements does nothing.
        this.viewContainer = view.findViewById(R.id.recent_searches_relative_layout);
        this.clickCoordinatorService.withItemClickedType(itemClickedType);
    }

    @Override
    public void registerBus() {
        super.registerBus();
        this.clickCoordinatorService.coordinateTag(this);
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        this.clickCoordinatorService.unregister();
    }

    @Override
    protected void showProgressBar() {
    }

    @Override
    public void loadModule() {
        // Existing tags are removed first so that repeated loads do not add duplicates.
        removeAllViews();
        loadModuleElements();
    }

    @Override
    public void loadModuleElements() {
        if (this.viewContainer != null) {
            List<OfferSearch> obtainedList = this.recentSearchesService.list();
            // An empty list hides the whole container instead of showing an empty section.
            if (obtainedList.size() > 0) {
                loadElements(obtainedList);
                this.viewContainer.setVisibility(View.VISIBLE);
            } else
                this.viewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseTagElement buildTag(OfferSearch entityValue) {
        return TagRecentSearch.get(entityValue, (Activity) this.view);
    }

    public void onEvent(AlertListLoadedEvent event) {
    }

    @Override
    public void onTagClicked(String entityId, String entityDescription, int localId) {
        // An empty id is ignored. Only the content branch parses the id inside this try; the
        // delete branch parses it later, when the confirmation button is clicked.
        if (!ValidationParams.isEmptyString(entityId)) {
            try {
                // localId is the id of the view tapped inside the tag; any id other than these
                // three does nothing.
                switch (localId) {
                    case R.id.tag_view_content:
                        goToRecentSearch(entityId);
                        break;
                    case R.id.delete_search_layout:
                    case R.id.delete_search_image:
                        deleteRecentSearch(entityId);
                        break;
                }
            } catch (NumberFormatException ex) {
                Log.e(getClass().getSimpleName(), "onTagClicked:: NumberFormatException --> " + entityId);
            }
        }
    }

    private void goToRecentSearch(String entityId) {
        // Integer.valueOf throws NumberFormatException for a non-numeric id such as "abc", which
        // onTagClicked catches and logs. The search state is prepared from the saved entry before
        // the tracking event and the navigation.
        this.searchService.initializeForNewSearch(Integer.valueOf(entityId));
        sendEventTrack(TrackingEventData.SearchFromRecentSearches);
        this.searchService.goToJobOfferListing(getActivity(), 2, SEARCH_FROM);
    }

    private void deleteRecentSearch(String entityId) {
        // Open dialogs are closed first so that only one confirmation is on screen.
        this.customDialogService.dismissAllDialogs();
        String messageKey = this.view.getString(R.string.confirm_delete_recent_search);
        this.customDialogService.showConfirmationDialog(messageKey, getDeleteClickListener(entityId), R.string.delete);
    }

    private View.OnClickListener getDeleteClickListener(final String entityId) {
        // entityId is captured by the anonymous listener, which is why the parameter is final.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialogService.dismissAllDialogs();
                // The id is parsed only now, when the user confirms the deletion.
                Integer recentSearchId = Integer.valueOf(entityId);
                recentSearchesService.delete(recentSearchId);
                sendEventTrack(TrackingEventData.DeleteRecentSearchFromHome);
                // The deletion is announced on the bus; this listener does not reload the tags
                // itself.
                IEventEmitter.eventBus.post(new RecentSearchDeleted());
            }
        };
    }

}
