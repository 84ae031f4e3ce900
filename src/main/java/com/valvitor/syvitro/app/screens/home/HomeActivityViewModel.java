/*
 * Holds the home screen's state as LiveData: whether the search area is expanded (open at start),
 * the typed position and city, the portal name, the total of offers and a one-shot search request.
 * loadData reads the portal from settings at once and fills the total when the request answers.
 * search and onSearchOpened raise and lower the search flag around opening the listing.
 */
package com.valvitor.syvitro.app.screens.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.valvitor.syvitro.crosscutting.settings.ISettingsService;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.RestClient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The home screen's view model: the search form (position and city) and its expandable area,
 * and the claim (the portal and its total of offers).
 */
public class HomeActivityViewModel extends ViewModel {
    private final RestClient restClient;
    private final ISettingsService settingsService;
    private final MutableLiveData<Boolean> expandedSearchArea = new MutableLiveData<>();
    private final MutableLiveData<String> positionText = new MutableLiveData<>();
    private final MutableLiveData<String> cityText = new MutableLiveData<>();
    private final MutableLiveData<String> portal = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalOffers = new MutableLiveData<>();
    private final MutableLiveData<Boolean> searchRequested = new MutableLiveData<>();

    public HomeActivityViewModel(RestClient restClient, ISettingsService settingsService) {
        this.restClient = restClient;
        this.settingsService = settingsService;
        expandedSearchArea.setValue(true);
    }

    /**
     * The portal's name and its total of offers, asked again on each call.
     */
    public void loadData() {
        portal.setValue(settingsService.getStoredParamString(SettingsService.SETTING_PORTAL));
        // The total arrives after the portal; a failed request shows 0 offers instead of leaving
        // the value unset.
        restClient.getApiServiceWithoutErrorHandler().getTotalJobsAsync(new Callback<Integer>() {
            @Override
            public void success(Integer total, Response response) {
                totalOffers.setValue(total);
            }

            @Override
            public void failure(RetrofitError error) {
                totalOffers.setValue(0);
            }
        });
    }

    public void onExpandCollapseSearchAreaBtnClick() {
        // A null value counts as collapsed, so toggling from null expands the area; from the
        // initial true the first toggle collapses it.
        expandedSearchArea.setValue(!Boolean.TRUE.equals(expandedSearchArea.getValue()));
    }

    /**
     * The screen opens the offer listing when this turns true.
     */
    public void search() {
        searchRequested.setValue(true);
    }

    public void onSearchOpened() {
        // Lowering the flag stops an observer that attaches later, for example after a rotation,
        // from opening the listing again.
        searchRequested.setValue(false);
    }

    /**
     * Matches a text-change callback. Only the text is kept, with null stored as empty.
     */
    public void onPositionTextChanged(CharSequence text, int start, int before, int count) {
        positionText.setValue(text == null ? "" : text.toString());
    }

    public void onCityTextChanged(CharSequence text, int start, int before, int count) {
        cityText.setValue(text == null ? "" : text.toString());
    }

    /**
     * These three are returned as MutableLiveData, so callers can set them directly; the other
     * three change only through this class's methods.
     */
    public MutableLiveData<Boolean> getExpandedSearchArea() {
        return expandedSearchArea;
    }

    public MutableLiveData<String> getPositionText() {
        return positionText;
    }

    public MutableLiveData<String> getCityText() {
        return cityText;
    }

    public LiveData<String> getPortal() {
        return portal;
    }

    public LiveData<Integer> getTotalOffers() {
        return totalOffers;
    }

    public LiveData<Boolean> getSearchRequested() {
        return searchRequested;
    }
}
