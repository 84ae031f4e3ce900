/*
 * Drives a portal choice through bus events. With no portal stored, resume asks for the portals
 * dictionary, and its event fills the spinner. A pick stores the portal id and asks for that
 * portal's configuration. The saved event then asks for every other dictionary and counts the
 * answers down in pendingDictionaries, going home when the count reaches zero. Any failure sets
 * the counter, selectedPortalId and the stored portal id back to 0 and shows an error.
 * selectedPortalId and pendingDictionaries gate the bus handlers, so events that arrive when
 * nothing is pending are ignored.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.IPreHomeActivity;
import com.valvitor.syvitro.app.core.resolvers.ConfigurationEnabled;
import com.valvitor.syvitro.app.entities.Country;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.crosscutting.settings.SettingsService;
import com.valvitor.syvitro.domain.events.DictionaryLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;
import com.valvitor.syvitro.domain.services.DictionaryService;
import com.valvitor.syvitro.domain.services.IDictionaryService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;

import java.util.ArrayList;
import java.util.Map;

/**
 * Portal (country) picker: the countries come from the portals dictionary; a pick stores the
 * portal, loads its configuration, then the dictionaries, and goes home.
 */
public class PreHomePresentationModel extends BasePresentationModel implements IPreHomePresentationModel {

    protected final IDictionaryService dictionaryService;
    private final PortalConfigurationDomainService portalConfigurationDomainService;
    protected final ArrayList<Country> countries = new ArrayList<>();
    /**
     * The portal being loaded, 0 when none.
     */
    private int selectedPortalId;
    /**
     * Dictionary answers still awaited after the configuration is saved: one for each Dictionary
     * value except Portals.
     */
    private int pendingDictionaries;

    public PreHomePresentationModel(Context context) {
        super(context);
        this.dictionaryService = new DictionaryService(context);
        this.portalConfigurationDomainService = new PortalConfigurationDomainService();
    }

    @Override
    public boolean isPortalConfigured() {
        // Only an id above 0 counts; 0 is what onPortalLoadFail stores.
        return App.settingsService.getPortalId() > 0;
    }

    @Override
    public void onResume() {
        // The bus missed the events of a load that a pause interrupted: load the portal again.
        if (selectedPortalId > 0) {
            // Restarts the whole sequence, from storing the id onward.
            onCountrySelected(selectedPortalId);
        }
    }

    @Override
    public void onResumedActivity() {
        // A portal load is in progress, so the user is neither sent on nor shown the portal list
        // again.
        if (selectedPortalId > 0) {
            return;
        }
        if (isPortalConfigured()) {
            goToHome();
        } else {
            getPreHomeView().showProgressBar();
            // The answer comes back as a DictionaryLoadedEvent of type Portals, which onEvent
            // passes to onCountriesLoaded.
            dictionaryService.getDictionaryAsync(Dictionary.Portals);
        }
    }

    /**
     * The spinner ignores position 0, so the list starts with the prompt.
     */
    protected void onCountriesLoaded(Map<Integer, String> portals) {
        countries.clear();
        // The prompt carries id 0, the same value isPortalConfigured treats as no portal.
        countries.add(new Country(0, context.getString(R.string.pre_home_choose_country)));
        // Countries follow the map's iteration order.
        for (Map.Entry<Integer, String> portal : portals.entrySet()) {
            countries.add(new Country(portal.getKey(), portal.getValue()));
        }
        getPreHomeView().fillCountries(countries);
        getPreHomeView().showCountrySpinner();
    }

    @Override
    public void onCountrySelected(int portalId) {
        selectedPortalId = portalId;
        // Stored first: the configuration and the dictionaries are asked for this portal.
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, portalId);
        getPreHomeView().showProgressBar();
        // The result comes back on the bus as PortalConfigurationSavedEvent or
        // PortalConfigurationLoadedErrorEvent.
        portalConfigurationDomainService.getConfigurationByPortalId(portalId, null);
    }

    @Override
    public void onPortalConfigurationSaved() {
        Dictionary[] dictionaries = Dictionary.values();
        // Example: with 5 Dictionary values, Portals is skipped, so there are 4 requests and a
        // count of 4. The count is set before any request, so an early answer is still counted.
        pendingDictionaries = dictionaries.length - 1;
        for (Dictionary dictionary : dictionaries) {
            if (dictionary != Dictionary.Portals) {
                dictionaryService.getDictionaryAsync(dictionary);
            }
        }
    }

    @Override
    public void onDictionariesLoaded(DictionaryLoadedEvent event) {
        pendingDictionaries--;
        // Counting 4, 3, 2, 1, 0, only the last answer goes on. After that, onEvent ignores
        // further answers, because the count is no longer above zero.
        if (pendingDictionaries == 0) {
            setPortalLoaded();
            goToHome();
        }
    }

    @Override
    public void onDictionariesLoadFail(DictionaryLoadedErrorEvent event) {
        // The first failing dictionary aborts the whole portal load.
        onPortalLoadFail();
    }

    private void onPortalLoadFail() {
        // Back to no portal, so the user picks again (and so does the next start).
        setPortalLoaded();
        // Zero, so answers still in flight are ignored by onEvent.
        pendingDictionaries = 0;
        App.settingsService.storeParam(SettingsService.SETTING_PORTAL_ID, 0);
        getPreHomeView().showErrorOnLoadPortalConfiguration();
    }

    @Override
    public void setPortalLoaded() {
        selectedPortalId = 0;
    }

    @Override
    public void goToHome() {
        // BasePreHomeActivity and BaseActivity both pass each resume on: leave once.
        if (getActivity().isFinishing()) {
            return;
        }
        // The login/register screen is chosen only when configuration 3 is enabled and the stored
        // avoid_login_register_page flag is false.
        if (ConfigurationEnabled.isEnabled(3)
                && !App.settingsService.getStoredParamBoolean("avoid_login_register_page")) {
            getPreHomeView().goToLoginRegisterActivity();
        } else {
            getPreHomeView().goToHomeActivity();
        }
    }

    protected IPreHomeActivity getPreHomeView() {
        return (IPreHomeActivity) view;
    }

    @SuppressWarnings("unused")
    public void onEvent(DictionaryLoadedEvent event) {
        // A Portals event always rebuilds the spinner, even while a portal is loading.
        if (event.getDictionaryType() == Dictionary.Portals) {
            onCountriesLoaded(event.getDictionary());
        } else if (pendingDictionaries > 0) {
            onDictionariesLoaded(event);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(DictionaryLoadedErrorEvent event) {
        if (pendingDictionaries > 0) {
            onDictionariesLoadFail(event);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PortalConfigurationSavedEvent event) {
        // Configuration events that arrive outside a pick are ignored.
        if (selectedPortalId > 0) {
            onPortalConfigurationSaved();
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(PortalConfigurationLoadedErrorEvent event) {
        if (selectedPortalId > 0) {
            onPortalLoadFail();
        }
    }
}
