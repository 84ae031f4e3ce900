package com.valvitor.syvitro.domain.configurations.entities;

import java.util.Collection;

/**
 * A configuration and the versions this app can show, sent to the server to be assigned one.
 */
public class AvailableConfiguration {
    public int configurationId;
    public Collection<Integer> versions;

    public AvailableConfiguration(int configurationId, Collection<Integer> versions) {
        this.configurationId = configurationId;
        this.versions = versions;
    }
}
