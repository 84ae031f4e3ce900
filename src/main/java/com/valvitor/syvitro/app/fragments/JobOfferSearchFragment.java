/*
 * Advanced search screen that delegates its work to an extended filter presentation model.
 * setUpInstances, run by BaseFragment before the platform onCreate, builds the model along with a
 * dictionary service, configuration resolver and label resolver. onCreate then injects the host
 * activity, which must implement IBaseActivity. onCreateView inflates the search layout and hands
 * it to the model, and resume, pause and destroy are forwarded to it.
 */
package com.valvitor.syvitro.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.core.resolvers.IConfigurationEnabled;
import com.valvitor.syvitro.app.search.presentationmodels.ExtendedFilterPresentationModel;
import com.valvitor.syvitro.app.search.presentationmodels.IExtendedFilterPresentationModel;
import com.valvitor.syvitro.app.search.resolvers.IInputFromLabelResolver;
import com.valvitor.syvitro.app.search.resolvers.InputFromLabelResolver;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;

public class JobOfferSearchFragment extends BaseFragment implements IJobOfferSearchFragment {

    IExtendedFilterPresentationModel extendedFilterPresentationModel;

    IDictionaryService dictionaryService;

    IConfigurationEnabled configurationEnabled;

    IInputFromLabelResolver inputFromLabelResolver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Safe to use here because super.onCreate has already run setUpInstances, which creates
        // the model.
        extendedFilterPresentationModel.injectView((IBaseActivity) getActivity());
    }

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        extendedFilterPresentationModel = new ExtendedFilterPresentationModel(getActivity());
        dictionaryService = new DictionaryService(getActivity());
        configurationEnabled = new ConfigurationEnabled();
        inputFromLabelResolver = new InputFromLabelResolver();
    }

    @Override
    public void onDestroy() {
        extendedFilterPresentationModel.onDestroy();
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advanced_search, container, false);
        extendedFilterPresentationModel.setView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        extendedFilterPresentationModel.onResume();
        // Data is loaded after the model resumes, and again on every resume, so the screen
        // refreshes each time it returns.
        extendedFilterPresentationModel.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The model pauses after the base pause, which has already dismissed the fragment's
        // dialogs.
        extendedFilterPresentationModel.onPause();
    }
}
