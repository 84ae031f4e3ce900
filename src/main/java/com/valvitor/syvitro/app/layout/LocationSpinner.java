/*
 * Binds the location dictionary into the spinner base. The hooks give the base the dictionary to
 * load, the spinner view id, the current search's location id to preselect, and the search
 * service's location list, which receives the loaded id-to-name map.
 */
package com.valvitor.syvitro.app.layout;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

public class LocationSpinner extends DictionarySpinner {

    public LocationSpinner(Context context) {
        super(context);
    }

    @Override
    protected Dictionary getDictionary() {
        return Dictionary.Location;
    }

    @Override
    protected int getSpinnerId() {
        return R.id.location_spinner;
    }

    @Override
    protected int getSearchId() {
        return searchService.getLocationId();
    }

    @Override
    protected void setNames(Map<Integer, String> names) {
        searchService.setLocations(names);
    }

    /**
     * Selects the location of the stored search.
     */
    public void loadSelectedId() {
        // Preselects by the integer stored under this settings key, not by the live search's
        // location id.
        setSelectedId(App.settingsService.getStoredParamInt("com.readarbor.syvitro.SETTING_LOCATIONID"));
    }
}
