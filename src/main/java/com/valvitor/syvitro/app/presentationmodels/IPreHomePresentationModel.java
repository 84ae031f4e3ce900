/*
 * Contract for the pre-home flow: selecting a country portal, checking and saving its
 * configuration, and handling dictionary load success or failure. It ends by moving on to the home
 * screen.
 */
package com.valvitor.syvitro.app.presentationmodels;

import com.valvitor.syvitro.domain.events.DictionaryLoadedErrorEvent;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;

public interface IPreHomePresentationModel extends IPresentationModel {
    void onCountrySelected(int portalId);

    boolean isPortalConfigured();

    void onPortalConfigurationSaved();

    @Override
    void onResumedActivity();

    void onDictionariesLoaded(DictionaryLoadedEvent event);
    void onDictionariesLoadFail(DictionaryLoadedErrorEvent event);

    void goToHome();

    void setPortalLoaded();
}
