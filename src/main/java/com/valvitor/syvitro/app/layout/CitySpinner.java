/*
 * City spinner of the search form. It fills city_spinner from the City dictionary, starts from the
 * current search's city id and gives the loaded names to the search service as its cities.
 */
package com.valvitor.syvitro.app.layout;

import android.content.Context;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

public class CitySpinner extends DictionarySpinner {

    public CitySpinner(Context context) {
        super(context);
    }

    @Override
    protected Dictionary getDictionary() {
        return Dictionary.City;
    }

    @Override
    protected int getSpinnerId() {
        return R.id.city_spinner;
    }

    @Override
    protected int getSearchId() {
        return searchService.getCityId();
    }

    @Override
    protected void setNames(Map<Integer, String> names) {
        searchService.setCities(names);
    }
}
