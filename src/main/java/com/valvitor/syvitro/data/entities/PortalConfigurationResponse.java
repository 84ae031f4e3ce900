package com.valvitor.syvitro.data.entities;

import com.valvitor.syvitro.data.entities.response.AdsResponse;
import com.valvitor.syvitro.domain.entities.PortalConfiguration;

/**
 * The portal configuration the server answers with, the hash of it and the portal values
 * stored besides it (country, switches, the positions of the server-placed banners).
 */
public class PortalConfigurationResponse {
    public PortalConfiguration portalConfiguration;
    public String hash;
    public String countryCode;
    public boolean compuadvisorEnabled;
    public boolean followEnabled;
    public boolean reapplyFromMatchesEnabled;
    public int recentVisibleElements;
    public int cvFileMbLimitVisible;
    public AdsResponse adsPositions;
}
