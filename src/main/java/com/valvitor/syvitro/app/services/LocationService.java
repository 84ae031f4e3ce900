/*
 * Switches the app's locale to English for a stored or given country, updating both the default
 * Locale and the app resources.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.valvitor.syvitro.App;

import java.util.Locale;

public class LocationService implements ILocationService {

    private Resources resources;

    public LocationService(Context context){
        this.resources = context.getResources();
    }

    @Override
    public void reloadLocation() {
        changeLocation(App.settingsService.getStoredParamString("com.valvitor.syvitro.COUNTRY_CODE"));
    }

    @Override
    public void changeLocation(String countryCode) {
        // The language is always English: a country code of "AR" gives en_AR, and an empty code
        // gives plain English.
        Locale locale= new Locale("en",countryCode);
        Locale.setDefault(locale);
        Configuration configuration= new Configuration();
        configuration.locale=locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
