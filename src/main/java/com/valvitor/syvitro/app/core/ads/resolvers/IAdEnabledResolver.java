package com.valvitor.syvitro.app.core.ads.resolvers;

public interface IAdEnabledResolver {
    /**
     * Whether ads are shown in the place given by the configuration id.
     */
    Boolean resolve(int configuration);
}
