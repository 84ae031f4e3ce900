/*
 * Sets up and starts analytics through a wrapper, kept as one lazily created instance.
 * Construction runs the wrapper's setup, applicationStarted starts it, and the foreground calls
 * pass straight through. Setup and start both need a valid publisher key and customer value, and
 * both name the app from the current portal setting.
 */
package com.valvitor.syvitro.app.services.analytics;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.utils.ValidationParams;

public class ComscoreService implements IComscoreService {

    final IComscoreWrapper comscoreWrapper;

    private static ComscoreService instance = null;

    final String name;

    protected ComscoreService(Context context) {
        this.comscoreWrapper = new ComscoreWrapper();
        name = context.getString(R.string.application_screen_name);
        setUp(context);
    }

    /**
     * The first caller's context builds the instance, and contexts passed later are ignored.
     */
    public static ComscoreService getInstance(Context context) {
        if(ComscoreService.instance == null) {
            ComscoreService.instance = new ComscoreService(context);
        }
        return ComscoreService.instance;
    }

    private void setUp(Context context){
        String PublisherKey = "YOUR_COMSCORE_PUBLISHER_KEY";
        String CustomerSC_C2 = getCustomerC2();
        String applicationName = getApplicationNameByPortalId();
        if (ValidationParams.isValidParameters(PublisherKey, CustomerSC_C2)) {
            comscoreWrapper.setup(applicationName, context, PublisherKey, CustomerSC_C2);
        }
    }

    public void applicationStarted() {
        String PublisherKey = "YOUR_COMSCORE_PUBLISHER_KEY";
        String CustomerSC_C2 = getCustomerC2();
        String applicationName = getApplicationNameByPortalId();
        if (ValidationParams.isValidParameters(PublisherKey, CustomerSC_C2)) {
            comscoreWrapper.start(applicationName);
        }
    }

    private String getCustomerC2() {
        // An empty stored value falls back to the built-in customer value.
        String CustomerSC_C2 = App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_COMSCORE_CUSTOMER_C2");
        if (ValidationParams.isEmptyString(CustomerSC_C2))
            CustomerSC_C2 = "YOUR_COMSCORE_CUSTOMER_C2";
        return CustomerSC_C2;
    }

    private String getApplicationNameByPortalId () {
        // The resource string is a format pattern: were it "App %s" with portal "mx", the name
        // would be "App mx". The name is rebuilt on each call, so a portal change shows up at the
        // next start.
        return String.format(name, App.settingsService.getStoredParamString("com.readarbor.syvitro.SETTING_PORTAL"));
    }

    @Override
    public void onExitForeground() {
        comscoreWrapper.onExitForeground();
    }

    @Override
    public void onEnterForeground() {
        comscoreWrapper.onEnterForeground();
    }
}
