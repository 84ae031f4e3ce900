package com.valvitor.syvitro.app.screens.home;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.MutableLiveData;

/**
 * The home screen's view model: the search form (position and city) and its expandable area.
 */
public class HomeActivityViewModel extends ViewModel {
    private final MutableLiveData<Boolean> expandedSearchArea = new MutableLiveData<>();
    private final MutableLiveData<String> positionText = new MutableLiveData<>();
    private final MutableLiveData<String> cityText = new MutableLiveData<>();

    public void onExpandCollapseSearchAreaBtnClick() {
        expandedSearchArea.setValue(!Boolean.TRUE.equals(expandedSearchArea.getValue()));
    }

    public void search() {
        // The screen's flow completes this action.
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
}
