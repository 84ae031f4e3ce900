package com.valvitor.syvitro.app.activities;

import android.content.Intent;

import com.valvitor.syvitro.app.presentationmodels.DeepLinkGoParserPresentationModel;
import com.valvitor.syvitro.domain.events.DictionaryLoadedEvent;
import com.valvitor.syvitro.domain.events.PortalConfigurationSavedEvent;

/**
 * Screen of the "go" deep links: DeepLinkGoParserPresentationModel routes the link (to an offer,
 * an offers list, a company page, a candidate CV or home). The model waits for the Hosts
 * dictionary and the portal configuration itself, so the handlers of this screen do nothing.
 */
public class DeepLinkGoParserActivity extends DeepLinkOffersParserActivity {

    private DeepLinkGoParserPresentationModel goParserPresentationModel;

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = goParserPresentationModel = new DeepLinkGoParserPresentationModel(this);
        goParserPresentationModel.injectView(this);
    }

    @Override
    public void openDeepLink(Intent intent) {
        goParserPresentationModel.openDeepLink();
    }

    @Override
    public void onEvent(DictionaryLoadedEvent event) {
    }

    @Override
    public void onEvent(PortalConfigurationSavedEvent event) {
    }
}
