package com.valvitor.syvitro.domain.configurations;

import java.util.Collection;

/**
 * A configuration of the app the server assigns a version of.
 */
public interface IAppConfiguration {
    Collection<Integer> getAvailableVersions();

    boolean hasVersionConfigured();
}
