/*
 * Backs the extended job-offer filter screen. It binds four spinners (location, salary, city and
 * category) and a suggestion text field to the given root view. On search it copies their current
 * values into the offer search service, sends a tracking event, saves the search locally and posts
 * OnSearchJobOffers on the event bus. The service comes from OfferSearchService.getInstance() and
 * is initialized in Extended mode when the model is built. setView must run before onResume,
 * because onResume hands the touch dispatcher the suggestion field, which is only found in
 * setView.
 */
package com.valvitor.syvitro.app.search.presentationmodels;

import android.content.Context;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.JobOfferListingActivity;
import com.valvitor.syvitro.app.core.suggest.ISuggestInitializer;
import com.valvitor.syvitro.app.core.suggest.SuggestInitializer;
import com.valvitor.syvitro.app.events.OnSearchJobOffers;
import com.valvitor.syvitro.app.layout.CategorySpinner;
import com.valvitor.syvitro.app.layout.CitySpinner;
import com.valvitor.syvitro.app.layout.LocationSpinner;
import com.valvitor.syvitro.app.layout.SalarySpinner;
import com.valvitor.syvitro.app.presentationmodels.BasePresentationModel;
import com.valvitor.syvitro.app.search.resolvers.IInputFromLabelResolver;
import com.valvitor.syvitro.app.search.resolvers.InputFromLabelResolver;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.app.services.actions.DispatchTouchEvents;
import com.valvitor.syvitro.app.services.actions.IDispatchTouchEvents;
import com.valvitor.syvitro.app.suggest.SuggestTextView;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

public class ExtendedFilterPresentationModel extends BasePresentationModel implements IExtendedFilterPresentationModel {

    /**
     * Prepares and reads the search suggestion field; every call uses key 1, so initialize,
     * getText and resetSuggestedEntries all address the same entry.
     */
    private final ISuggestInitializer suggestInitializer;
    private final SalarySpinner salarySpinner;
    private final CitySpinner citySpinner;
    private final CategorySpinner categorySpinner;
    private final LocationSpinner locationSpinner;
    private final IInputFromLabelResolver inputFromLabelResolver;

    private final IOfferSearchService searchService;
    /**
     * Root view of the filter layout, set in setView; every findViewById lookup and each spinner's
     * setView use it.
     */
    private View mainView;
    private SuggestTextView searchSuggestTextView;
    private final IDispatchTouchEvents dispatchTouchEvents;


    public ExtendedFilterPresentationModel(Context context) {
        super(context);

        this.suggestInitializer = new SuggestInitializer(context);
        this.dispatchTouchEvents = new DispatchTouchEvents();
        this.locationSpinner = new LocationSpinner(context);
        this.salarySpinner = new SalarySpinner(context);
        this.citySpinner = new CitySpinner(context);
        this.categorySpinner = new CategorySpinner(context);
        this.inputFromLabelResolver = new InputFromLabelResolver();

        this.searchService = OfferSearchService.getInstance();
        // The obtained search service is re-initialized in Extended mode each time a model is
        // constructed.
        this.searchService.initialize(OfferSearchEnum.Extended);
    }


    // region LifeCycle

    @Override
    public void onResume() {
        super.onResume();

        this.registerBus();

        this.dispatchTouchEvents.addToClearFocusOnTouchOutside(this.searchSuggestTextView);
        this.inputFromLabelResolver.registerBus();
        this.locationSpinner.registerBus();
        this.salarySpinner.registerBus();
        this.categorySpinner.registerBus();
        this.citySpinner.registerBus();
    }

    @Override
    public void onPause() {
        super.onPause();

        this.unregisterBus();

        this.inputFromLabelResolver.unregisterBus();
        this.locationSpinner.unregisterBus();
        this.salarySpinner.unregisterBus();
        this.categorySpinner.unregisterBus();
        this.citySpinner.unregisterBus();
    }

    // endregion LifeCycle


    // region Presentation Model

    @Override
    public void setView(View view) {
        this.mainView = view;

        this.locationSpinner.setView(this.mainView);
        this.salarySpinner.setView(this.mainView);
        this.categorySpinner.setView(this.mainView);
        this.citySpinner.setView(this.mainView);

        // The layout must hold a SuggestTextView under this id, or the cast fails with
        // ClassCastException.
        this.searchSuggestTextView = (SuggestTextView) this.mainView.findViewById(R.id.frm_text_cargo_fragment);

        this.setUpSearchButton();
        this.setUpCancelButton();

        this.prepareSuggestTextView(this.searchSuggestTextView);
    }

    private void setUpSearchButton() {
        View searchButton = this.mainView.findViewById(R.id.search_button);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExtendedFilterPresentationModel.this.search();
            }
        });
    }

    private void setUpCancelButton() {
        View cancelButton = this.mainView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the base class's view rather than mainView; when it is set, it must be a
                // JobOfferListingActivity for the cast to succeed.
                if (ExtendedFilterPresentationModel.this.view != null) {
                    ((JobOfferListingActivity) ExtendedFilterPresentationModel.this.view).tryHideFragment();
                }
            }
        });
    }

    private void prepareSuggestTextView(SuggestTextView searchSuggestTextView) {
        // Seeds suggestion entry 1 with the text the search service already holds, so the field
        // starts with the current query.
        this.suggestInitializer.withKeyValue(0, this.searchService.getSearchText(), 1)
                .initialize(searchSuggestTextView, 1);
    }

    @Override
    public void loadData() {
        this.locationSpinner.loadData();
        this.salarySpinner.loadData();
        this.categorySpinner.loadData();
        this.citySpinner.loadData();
    }

    @Override
    public void search() {
        // Must come first: the label sent for tracking is resolved from the text that
        // fillSearchService has just stored.
        this.fillSearchService();

        final String searchKey = this.inputFromLabelResolver.getLabel(this.searchService.getSearchText());
        this.sendEventTrack(TrackingEventData.SearchFromAdvancedSearch, searchKey);

        this.goToJobOfferListing();
    }

    // endregion PresentationModel

    private void fillSearchService() {
        // Reads every filter input at this moment; each spinner's selected id is copied unchanged,
        // so whatever id a spinner reports for no selection goes straight into the service.
        final String suggestedText = this.suggestInitializer.getText(1);
        final int cityId = this.citySpinner.getSelectedId();
        final int categoryId = this.categorySpinner.getSelectedId();
        final int locationId = this.locationSpinner.getSelectedId();
        final int salaryId = this.salarySpinner.getSelectedId();

        this.searchService.setSearchText(suggestedText);
        this.searchService.setLocationId(locationId);
        this.searchService.setCityId(cityId);
        this.searchService.setCategoryId(categoryId);
        this.searchService.setSalaryId(salaryId);
    }

    private void goToJobOfferListing() {
        // The search is saved before the suggestion entry is reset and before OnSearchJobOffers is
        // posted, so it is already stored when the event goes out.
        this.searchService.saveSearchOnLocalStorage();

        this.suggestInitializer.resetSuggestedEntries(1);

        this.eventBus.post(new OnSearchJobOffers());
    }
}
