package com.valvitor.syvitro.domain.configurations.entities;

/**
 * A configuration (feature or A/B test) and the version the server assigned to this user.
 */
public class Configuration {
    public int configurationId;
    public int versionId;
    public boolean enabled;
}
