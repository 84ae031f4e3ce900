package com.valvitor.syvitro.domain.services;

import com.valvitor.syvitro.domain.configurations.entities.AvailableConfiguration;

import java.util.List;

/**
 * Contract taking a numeric portal id and a list of available configurations; the method returns
 * nothing.
 */
public interface IPortalConfigurationDomainService {
    void getConfigurationByPortalId(int portalId, List<AvailableConfiguration> availableConfigurations);
}
