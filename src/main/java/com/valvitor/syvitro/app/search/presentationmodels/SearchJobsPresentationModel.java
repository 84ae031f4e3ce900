/*
 * Drives the basic job search screen. A location spinner and a position suggestion field feed the
 * offer search service, which comes from OfferSearchService.getInstance() and is initialized in
 * Basic mode. search hands over to the job offer listing through that service. loadData restores
 * the spinner, shows or hides the register box by login state, loads recent searches and requests
 * the offer total while none is known. The total reaches the claim text through the
 * TotalJobsLoadedEvent handler, and the error handler clears the claim.
 */
package com.valvitor.syvitro.app.search.presentationmodels;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.ISearchActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.core.suggest.ISuggestInitializer;
import com.valvitor.syvitro.app.core.suggest.SuggestInitializer;
import com.valvitor.syvitro.app.layout.LocationSpinner;
import com.valvitor.syvitro.app.layout.dialog.DialogManager;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;
import com.valvitor.syvitro.app.presentationmodels.IRegisterBoxPresentationModel;
import com.valvitor.syvitro.app.search.IRecentSearchesLoader;
import com.valvitor.syvitro.app.search.RecentSearchesLoader;
import com.valvitor.syvitro.app.search.events.RecentSearchDeleted;
import com.valvitor.syvitro.app.search.events.RecentSearchesUpdatedEvent;
import com.valvitor.syvitro.app.search.resolvers.IInputFromLabelResolver;
import com.valvitor.syvitro.app.search.resolvers.InputFromLabelResolver;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.app.services.ActivityStarterService;
import com.valvitor.syvitro.app.services.IActivityStarterService;
import com.valvitor.syvitro.app.services.portalConfiguration.IPortalConfigurationService;
import com.valvitor.syvitro.app.services.portalConfiguration.PortalConfigurationService;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.utils.IValueFormatter;
import com.valvitor.syvitro.crosscutting.utils.ValueFormatter;
import com.valvitor.syvitro.domain.events.TotalJobsLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.TotalJobsLoadedEvent;
import com.valvitor.syvitro.domain.services.IJobOfferService;
import com.valvitor.syvitro.domain.services.JobOfferService;

public class SearchJobsPresentationModel extends BasePresentationModel implements ISearchJobsPresentationModel, IRegisterBoxPresentationModel {

    /**
     * Source tag passed along with the navigation to the listing.
     */
    private static final String SEARCH_FROM = "buttonSearch";

    private final ISuggestInitializer suggestInitializer;
    private final IActivityStarterService activityStarterService;
    private final IJobOfferService jobOfferService;
    private final IPortalConfigurationService portalConfigurationService;
    private final IValueFormatter valueFormatter = new ValueFormatter();
    private final LocationSpinner locationSpinner;
    private final IInputFromLabelResolver inputFromLabelResolver;
    private final IRecentSearchesLoader recentSearchesLoader;

    private final IOfferSearchService searchService;
    /**
     * Last known number of offers; 0 means unknown and makes loadData request the total again.
     */
    private int totalOffers;
    private IIntentExtrasService intentExtrasService = new IntentExtrasService();


    public SearchJobsPresentationModel(IBaseActivity activity) {
        // The activity is cast to Activity here and below, so an IBaseActivity that is not an
        // Activity fails with ClassCastException; the view calls further down also need it to be
        // an ISearchActivity.
        super((Activity) activity);
        this.recentSearchesLoader = new RecentSearchesLoader((Activity) activity);
        this.suggestInitializer = new SuggestInitializer((Activity) activity);
        this.activityStarterService = new ActivityStarterService();
        this.jobOfferService = new JobOfferService();
        this.portalConfigurationService = new PortalConfigurationService((Activity) activity);
        this.setDialogManager(new DialogManager());
        this.inputFromLabelResolver = new InputFromLabelResolver();
        this.locationSpinner = new LocationSpinner((Activity) activity);
        // With no fragment view here, the spinner is bound to the activity's content root.
        this.locationSpinner.setView(activity.findViewById(android.R.id.content));
        this.totalOffers = 0;

        this.searchService = OfferSearchService.getInstance();
        this.searchService.initialize(OfferSearchEnum.Basic);
    }

    @Override
    public void injectView(IBaseActivity view) {
        super.injectView(view);
        ((ISearchActivity) view).setClaim(view.getString(R.string.loading));
    }

    // region Bus

    @Override
    public void registerBus() {
        // The resolver, the spinner and the recent-search loader stay on the bus for exactly as
        // long as the model itself.
        super.registerBus();
        this.inputFromLabelResolver.registerBus();
        this.locationSpinner.registerBus();
        this.recentSearchesLoader.registerBus();
    }

    @Override
    public void unregisterBus() {
        super.unregisterBus();
        this.inputFromLabelResolver.unregisterBus();
        this.locationSpinner.unregisterBus();
        this.recentSearchesLoader.unregisterBus();
    }

    // endregion Bus

    // region PresentationModel

    @Override
    public void loadData() {
        this.locationSpinner.loadSelectedId();
        this.locationSpinner.loadData();
        this.setBoxVisibility();
        // The loader must be bound to the activity view and the recent-searches container before
        // loadModule runs just below.
        this.recentSearchesLoader.init(this.view, R.id.recent_searches_tags, ItemClickedType.RecentSearches);
        this.loadRecentSearches();

        // Worked example: once a total of 1500 has arrived, totalOffers is 1500 and later calls
        // skip getTotal; after an error it is back to 0, so the next loadData asks again.
        if (this.totalOffers <= 0) {
            this.jobOfferService.getTotal();
        }
    }

    @Override
    public void loadRecentSearches() {
        this.recentSearchesLoader.loadModule();
    }

    @Override
    public void buildJobPositionsSuggest() {
        // Seeds suggestion entry 1 with the current search text and attaches it to the activity's
        // position field; search later reads and resets the same key 1.
        this.suggestInitializer.withKeyValue(0, this.searchService.getSearchText(), 1)
                .initialize(((ISearchActivity) this.view).getPositionSuggestView(), 1);
    }

    @Override
    public void search() {
        // Filling first makes the tracked label come from the text just entered.
        this.fillSearchService();

        final String searchKey = this.inputFromLabelResolver.getLabel(this.searchService.getSearchText());
        this.sendEventTrack(TrackingEventData.SearchFromSearchActivity, searchKey);

        this.goToJobOfferListing();
    }

    // endregion PresentationModel

    private void fillSearchService() {
        final String suggestedText = this.suggestInitializer.getText(1);
        final int locationId = this.locationSpinner.getSelectedId();

        this.searchService.setSearchText(suggestedText);
        this.searchService.setLocationId(locationId);
        // City, category and salary are forced to 0, so only the text and location from this
        // screen take part in the search.
        this.searchService.setCityId(0);
        this.searchService.setCategoryId(0);
        this.searchService.setSalaryId(0);
    }

    protected void goToJobOfferListing() {
        // Unlike the extended filter, this path navigates directly through the search service
        // instead of saving locally and posting an event.
        this.suggestInitializer.resetSuggestedEntries(1);
        this.searchService.goToJobOfferListing((Activity) this.view, 1, SEARCH_FROM);
    }

    @Override
    public void refreshData() {
        // Applies the portal configuration first, then rebuilds the position suggestions from the
        // current search text.
        this.portalConfigurationService.setConfiguration();
        this.buildJobPositionsSuggest();
    }

    @Override
    public void changeClaimOfJobsOffersTotal(int totalValue) {
        this.totalOffers = totalValue;
        // The claim format receives the total as formatted by ValueFormatter and the stored portal
        // setting; Html.fromHtml turns any markup in the result into styled text.
        final String formattedClaim = String.format(
                this.view.getString(R.string.text_claim_search_activity_find_jobs),
                this.valueFormatter.getInt(totalValue),
                App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
        ((ISearchActivity) this.view).setClaim(Html.fromHtml(formattedClaim));
    }

    @Override
    public void changeClaimOfJobsOffersTotalFailed() {
        // Resetting to 0 makes the next loadData request the total again.
        this.totalOffers = 0;
        ((ISearchActivity) this.view).setClaim("");
    }

    private void setBoxVisibility() {
        // The register box may be absent from the layout, so a null lookup is ignored; otherwise
        // it is hidden for logged-in users and shown to everyone else.
        View boxRegisterView = this.view.findViewById(R.id.layout_register_for_free);
        if (boxRegisterView != null) {
            if (this.isLogged()) {
                boxRegisterView.setVisibility(View.GONE);
            } else {
                boxRegisterView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onEvent(TotalJobsLoadedEvent event) {
        this.changeClaimOfJobsOffersTotal(event.getTotal());
    }

    public void onEvent(TotalJobsLoadedErrorEvent event) {
        this.changeClaimOfJobsOffersTotalFailed();
    }

    /**
     * Deleting and updating recent searches both reload the whole recent-searches module.
     */
    public void onEvent(RecentSearchDeleted event) {
        this.loadRecentSearches();
    }

    public void onEvent(RecentSearchesUpdatedEvent event) {
        this.loadRecentSearches();
    }
}
