/*
 * Builds the list of configurations the client supports, one from DetailOrganizationConfiguration
 * and one from JobListWithNewOffersConfiguration, both made with the context given at
 * construction. It passes that list, with the portal id from App.settingsService, to the domain
 * service.
 */
package com.valvitor.syvitro.app.services.portalConfiguration;

import android.content.Context;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.domain.configurations.DetailOrganizationConfiguration;
import com.valvitor.syvitro.domain.configurations.JobListWithNewOffersConfiguration;
import com.valvitor.syvitro.domain.configurations.entities.AvailableConfiguration;
import com.valvitor.syvitro.domain.services.IPortalConfigurationDomainService;
import com.valvitor.syvitro.domain.services.PortalConfigurationDomainService;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the server for the stored portal's configuration, telling it the configuration versions
 * this app can show.
 */
public class PortalConfigurationService implements IPortalConfigurationService {

    private final Context context;
    /**
     * Created by each instance rather than passed in.
     */
    private final IPortalConfigurationDomainService portalConfigurationDomainService = new PortalConfigurationDomainService();

    public PortalConfigurationService(Context context) {
        this.context = context;
    }

    @Override
    public void setConfiguration() {
        // A fresh list on each call, so repeated calls send the same two entries without piling
        // them up.
        List<AvailableConfiguration> availableConfigurations = new ArrayList<>();
        availableConfigurations.add(new DetailOrganizationConfiguration(context).getAvailableConfiguration());
        availableConfigurations.add(new JobListWithNewOffersConfiguration(context).getAvailableConfiguration());
        // The portal id is read at call time, so a portal changed in settings is used by the next
        // call.
        portalConfigurationDomainService.getConfigurationByPortalId(App.settingsService.getPortalId(), availableConfigurations);
    }
}
