/*
 * Base pre-home screen where the user picks a country from a spinner, switching between a progress
 * bar and the selector while the presentation model works. loadViews builds an empty adapter that
 * fillCountries later fills. Choosing any entry past the first passes its country code to the
 * model, which answers through goToHomeActivity or showErrorOnLoadPortalConfiguration.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.entities.Country;
import com.valvitor.syvitro.app.presentationmodels.IPreHomePresentationModel;

import java.util.ArrayList;

public abstract class BasePreHomeActivity<T extends IPreHomePresentationModel> extends BaseActivity<T> implements IPreHomeActivity, AdapterView.OnItemSelectedListener {

    public static final String TAG = BasePreHomeActivity.class.getSimpleName();
    private ArrayAdapter<Country> countryArrayAdapter;
    protected Spinner spinnerCountry;
    protected ProgressBar progressBar;
    protected RelativeLayout countrySelectorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showDensityInfoWhenDebug();
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_pre_home);
        countrySelectorLayout = (RelativeLayout) findViewById(R.id.layout_countries);
        spinnerCountry = (Spinner) findViewById(R.id.spinner_countries);
        // The adapter starts empty; fillCountries replaces its whole contents each time it is
        // called.
        countryArrayAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item);
        countryArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(countryArrayAdapter);
        spinnerCountry.setOnItemSelectedListener(this);
    }

    private void showDensityInfoWhenDebug() {
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        presentationModel.onResumedActivity();
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space in the layout, so swapping the two does
     * not shift the screen.
     */
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        countrySelectorLayout.setVisibility(View.INVISIBLE);
    }

    public void showCountrySpinner() {
        progressBar.setVisibility(View.INVISIBLE);
        countrySelectorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorOnLoadPortalConfiguration() {
        // Resetting to index 0 returns the spinner to its no-choice state, and because
        // onItemSelected ignores index 0 this reset sends no new country request.
        spinnerCountry.setSelection(0);
        showCountrySpinner();
        customDialogService.showErrorDialog(getString(R.string.an_error_ocurred_when_trying_connect_to_server));
    }

    @Override
    public void goToHomeActivity() {
        Intent homeActivity = new Intent(this, SearchActivity.class);
        // CLEAR_TASK with NEW_TASK starts search in a fresh task, so back cannot return to this
        // screen; finish ends this activity as well.
        homeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        activityStarterService.start(this, homeActivity);
        finish();
    }

    @Override
    public void fillCountries(ArrayList<Country> countries) {
        countryArrayAdapter.clear();
        countryArrayAdapter.addAll(countries);
        spinnerCountry.setSelection(0);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Index 0 is what fillCountries and the error path select, so only a user move to index 1
        // or later reaches the model; for example picking the third entry passes the code of item
        // 2.
        if (i > 0) {
            Country selectedCountry = countryArrayAdapter.getItem(i);
            presentationModel.onCountrySelected(selectedCountry.getCode());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
