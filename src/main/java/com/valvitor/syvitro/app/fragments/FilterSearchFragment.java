/*
 * Filter panel over the offers list. onCreateView builds four dictionary spinners on its layout.
 * On resume each spinner is registered on the event bus and asks for its dictionary, and on pause
 * it is dropped from the bus. The host gives the current search through setSearchData and the text
 * through setSearchText. The search button passes mCallback a copy of that search with the spinner
 * choices and the text, while cancel only reports the cancel.
 */
package com.valvitor.syvitro.app.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.layout.CategorySpinner;
import com.valvitor.syvitro.app.layout.CitySpinner;
import com.valvitor.syvitro.app.layout.DictionarySpinner;
import com.valvitor.syvitro.app.layout.LocationSpinner;
import com.valvitor.syvitro.app.layout.SalarySpinner;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment;

/**
 * Filter form of the offers list: location, city, category and salary. Applying hands the host
 * the search with the chosen filters and the search text.
 */
public class FilterSearchFragment extends BaseFilterFragment<OfferSearch> {
    /**
     * Key under which newInstance stores the origin in the fragment's arguments.
     */
    private static final String ARG_FROM = "from";

    private LocationSpinner locationSpinner;
    private CitySpinner citySpinner;
    private CategorySpinner categorySpinner;
    private SalarySpinner salarySpinner;
    /**
     * Starts as an empty search so buildSearch and showSearchData never see null, even when the
     * host never calls setSearchData.
     */
    private OfferSearch searchData = new OfferSearch();
    private String searchText;

    public static FilterSearchFragment newInstance(int from) {
        FilterSearchFragment fragment = new FilterSearchFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_FROM, from);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_search, container, false);
        locationSpinner = new LocationSpinner(getActivity());
        citySpinner = new CitySpinner(getActivity());
        categorySpinner = new CategorySpinner(getActivity());
        salarySpinner = new SalarySpinner(getActivity());
        // Each spinner finds its own Spinner view by id inside this layout.
        for (DictionarySpinner spinner : spinners()) spinner.setView(view);
        view.findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) mCallback.onApplyFilter(buildSearch());
            }
        });
        view.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) mCallback.onCancelFilter();
            }
        });
        // A search given before the view existed was only stored, so its ids are applied here now
        // that the spinners exist.
        showSearchData();
        return view;
    }

    private DictionarySpinner[] spinners() {
        return new DictionarySpinner[]{locationSpinner, citySpinner, categorySpinner, salarySpinner};
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before loadData so that the DictionaryLoadedEvent answering the
        // request is received. Each resume asks for the dictionaries again.
        for (DictionarySpinner spinner : spinners()) {
            spinner.registerBus();
            spinner.loadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (DictionarySpinner spinner : spinners()) spinner.unregisterBus();
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchData(OfferSearch searchData) {
        // A null search becomes an empty one. Its selections are applied at once if the view
        // exists, or else when the view is created.
        this.searchData = searchData == null ? new OfferSearch() : searchData;
        setData(this.searchData);
        showSearchData();
    }

    private void showSearchData() {
        // The spinners are created only in onCreateView, so before that nothing is shown.
        if (locationSpinner == null) return;
        locationSpinner.setSelectedId(searchData.getLocationId());
        citySpinner.setSelectedId(searchData.getCityId());
        categorySpinner.setSelectedId(searchData.getCategoryId());
        salarySpinner.setSelectedId(searchData.getSalaryId());
    }

    private OfferSearch buildSearch() {
        // Works on a clone, so the stored search keeps its old filters until the host passes a new
        // one. Where "any" is picked, the id is 0 and the name is null.
        OfferSearch search = searchData.clone();
        search.setSearchText(searchText);
        search.setLocationId(locationSpinner.getSelectedId());
        search.setLocation(locationSpinner.getSelectedName());
        search.setCityId(citySpinner.getSelectedId());
        search.setCity(citySpinner.getSelectedName());
        search.setCategoryId(categorySpinner.getSelectedId());
        search.setCategory(categorySpinner.getSelectedName());
        search.setSalaryId(salarySpinner.getSelectedId());
        search.setSalary(salarySpinner.getSelectedName());
        return search;
    }
}
