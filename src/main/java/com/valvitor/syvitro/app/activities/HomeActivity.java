/*
 * Home screen that mirrors a view model's portal, offer total and search-area state into the
 * layout, and turns a search request into a job listing. A request sets citiesAsked and asks for
 * the city dictionary asynchronously. The answer comes back as a loaded or error bus event, which
 * calls the map overload. That overload clears the flag, fills the shared OfferSearchService
 * singleton and opens the listing. After the update check, a resume refreshes the login flag and
 * reloads the view model's data.
 */
package com.valvitor.syvitro.app.activities;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.events.ResumeActivityEvent;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.home.HomeActivityViewModel;
import com.valvitor.syvitro.app.search.services.IOfferSearchService;
import com.valvitor.syvitro.app.search.services.OfferSearchService;
import com.valvitor.syvitro.app.utils.ViewModelFactoryProvider;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.enums.OfferSearchEnum;
import com.valvitor.syvitro.databinding.ActivityHomeBinding;
import com.valvitor.syvitro.domain.RestClient;
import com.valvitor.syvitro.domain.events.DictionaryLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;

import java.util.HashMap;
import java.util.Map;

/**
 * Home: the claim with the portal's total of offers, the search fields and the side menu.
 */
public class HomeActivity extends BaseActivity<IPresentationModel> {

    private static final String SEARCH_FROM = "buttonSearch";

    private ActivityHomeBinding dataBinding;
    private HomeActivityViewModel viewModel;
    /**
     * True only while this screen waits for a city dictionary, so dictionary events from any other
     * request are ignored.
     */
    private boolean citiesAsked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        dataBinding.setLifecycleOwner(this);
        // The factory receives the REST client, the stored portal id and the settings;
        // ViewModelProviders gives this activity the same view model across configuration changes.
        viewModel = ViewModelProviders.of(this, new ViewModelFactoryProvider.Home(RestClient.getInstance(this),
                App.settingsService.getPortalId(), App.settingsService)).get(HomeActivityViewModel.class);
        dataBinding.setViewModel(viewModel);
        dataBinding.setExpandCollapseVisible(true);
        dataBinding.setExpandCollapseEnabled(true);
        // No total yet: the claim stays hidden until the server's arrives.
        dataBinding.setTotalOffers(0);
        viewModel.getPortal().observe(this, dataBinding::setPortal);
        viewModel.getTotalOffers().observe(this, dataBinding::setTotalOffers);
        viewModel.getExpandedSearchArea().observe(this, expanded -> {
            // Only the first state is shown without animation.
            dataBinding.setAnimate(dataBinding.getExpandedSearchArea() != null);
            dataBinding.setExpandedSearchArea(expanded);
        });
        viewModel.getSearchRequested().observe(this, requested -> {
            // A null or false value is ignored, so only a true request starts the dictionary
            // lookup.
            if (Boolean.TRUE.equals(requested)) {
                viewModel.onSearchOpened();
                goToJobOfferListing();
            }
        });
        // The side menu is in the layout set above.
        initNavigationController(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout is set in onCreate through data binding.
        return 0;
    }

    @Override
    @SuppressWarnings("unused")
    public void onEvent(ResumeActivityEvent resumeActivityEvent) {
        // As on the search screen: the update dialogs the portal configuration asks for show here,
        // and a mandatory update stops the screen.
        if (applicationStarterService.checkUpdateApplication()) {
            resumeActivity();
        }
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        dataBinding.setLogged(LoginService.isLogged());
        // Runs on every resume, after the login flag has been refreshed.
        viewModel.loadData();
    }

    @Override
    public int getMenuItemSelected() {
        return R.id.menu_item_search_job;
    }

    @Override
    public void onNetWorkChange(boolean active) {
    }

    /**
     * The typed city is looked up in the cities dictionary (the city spinners' names) before the
     * listing opens.
     */
    private void goToJobOfferListing() {
        citiesAsked = true;
        new DictionaryService(this).getDictionaryAsync(Dictionary.City);
    }

    @SuppressWarnings("unused")
    public void onEvent(DictionaryLoadedEvent event) {
        // The flag check stops a later City event from opening the listing a second time once the
        // flag has been cleared.
        if (citiesAsked && event.getDictionaryType() == Dictionary.City) goToJobOfferListing(event.getDictionary());
    }

    @SuppressWarnings("unused")
    public void onEvent(DictionaryLoadedErrorEvent event) {
        // A failed load still opens the listing, with an empty map, so no city id is set and only
        // the position text filters the search.
        if (citiesAsked && event.getDictionaryType() == Dictionary.City) goToJobOfferListing(new HashMap<>());
    }

    private void goToJobOfferListing(Map<Integer, String> cities) {
        // Cleared before anything else, so any City event that arrives afterwards is dropped.
        citiesAsked = false;
        IOfferSearchService searchService = OfferSearchService.getInstance();
        searchService.initialize(OfferSearchEnum.Basic);
        searchService.setSearchText(viewModel.getPositionText().getValue());
        searchService.setCities(cities);
        // A null city becomes empty, and the text is trimmed before the case-insensitive match, so
        // " madrid " matches "Madrid".
        String city = viewModel.getCityText().getValue() == null ? "" : viewModel.getCityText().getValue().trim();
        // The loop has no break, so when two names match, the last one visited sets the id; with
        // no match, setCityId is never called.
        for (Map.Entry<Integer, String> entry : cities.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(city)) searchService.setCityId(entry.getKey());
        }
        // The listing starts at page 1, with SEARCH_FROM given as the origin of the search.
        searchService.goToJobOfferListing(this, 1, SEARCH_FROM);
    }
}
