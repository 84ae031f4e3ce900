package com.valvitor.syvitro.app.screens.home;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

import com.syvitro.library.crosscutting.EventBus;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;

import com.valvitor.syvitro.domain.events.TotalJobsLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.TotalJobsLoadedEvent;
import com.valvitor.syvitro.domain.services.IJobOfferService;
import com.valvitor.syvitro.domain.services.JobOfferService;

/**
 * The home screen's view model: the search form (position and city) and its expandable area,
 * and the claim (the portal and its total of offers).
 */
public class HomeActivityViewModel extends ViewModel {
    private final EventBus eventBus = EventBus.getInstance();
    private final IJobOfferService jobOfferService = new JobOfferService();
    private final MutableLiveData<Boolean> expandedSearchArea = new MutableLiveData<>();
    private final MutableLiveData<String> positionText = new MutableLiveData<>();
    private final MutableLiveData<String> cityText = new MutableLiveData<>();
    private final MutableLiveData<String> portal = new MutableLiveData<>();
    private final MutableLiveData<Integer> totalOffers = new MutableLiveData<>();
    private final MutableLiveData<Boolean> searchRequested = new MutableLiveData<>();

    public HomeActivityViewModel() {
        expandedSearchArea.setValue(true);
        eventBus.register(this);
    }

    /**
     * The portal's name and its total of offers, asked again on each call.
     */
    public void loadData() {
        portal.setValue(App.settingsService.getStoredParamString(SettingsService.SETTING_PORTAL));
        jobOfferService.getTotal();
    }

    @SuppressWarnings("unused")
    public void onEvent(TotalJobsLoadedEvent event) {
        totalOffers.setValue(event.getTotal());
    }

    @SuppressWarnings("unused")
    public void onEvent(TotalJobsLoadedErrorEvent event) {
        totalOffers.setValue(0);
    }

    @Override
    protected void onCleared() {
        eventBus.unregister(this);
    }

    public void onExpandCollapseSearchAreaBtnClick() {
        expandedSearchArea.setValue(!Boolean.TRUE.equals(expandedSearchArea.getValue()));
    }

    /**
     * The screen opens the offer listing when this turns true.
     */
    public void search() {
        searchRequested.setValue(true);
    }

    public void onSearchOpened() {
        searchRequested.setValue(false);
    }

    public void onPositionTextChanged(CharSequence text, int start, int before, int count) {
        positionText.setValue(text == null ? "" : text.toString());
    }

    public void onCityTextChanged(CharSequence text, int start, int before, int count) {
        cityText.setValue(text == null ? "" : text.toString());
    }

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
