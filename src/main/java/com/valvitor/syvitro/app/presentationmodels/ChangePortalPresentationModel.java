package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.valvitor.syvitro.app.entities.Country;
import com.valvitor.syvitro.app.services.actions.LogoutService;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;

import java.util.Map;

/**
 * The pre-home flow on a list: picking another portal logs the user out (the portal's account is
 * another one), then loads that portal and goes home.
 */
public class ChangePortalPresentationModel extends PreHomePresentationModel implements IChangePortalPresentationModel, IBasePreHomePresentationModel {

    private ArrayAdapter<Country> countryArrayAdapter;

    public ChangePortalPresentationModel(Context context) {
        super(context);
    }

    @Override
    public void setAdapterOnListView(Activity activity, ListView listView) {
        countryArrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        listView.setAdapter(countryArrayAdapter);
        listView.setOnItemClickListener((parent, itemView, position, id) -> {
            if (isLogged()) {
                new LogoutService().doLogout();
            }
            onCountrySelected(countryArrayAdapter.getItem(position).getCode());
        });
    }

    /**
     * A portal is stored here: the list is loaded on each resume (the screen shows it then)
     * instead of going home.
     */
    @Override
    public void onResume() {
        dictionaryService.getDictionaryAsync(Dictionary.Portals);
    }

    @Override
    protected void onCountriesLoaded(Map<Integer, String> portals) {
        super.onCountriesLoaded(portals);
        countryArrayAdapter.clear();
        countryArrayAdapter.addAll(countries.subList(1, countries.size()));
        getPreHomeView().showCountries();
    }
}
