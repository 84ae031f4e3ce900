/*
 * Decides whether ads are enabled for a configuration number. Only value 1 is handled, through
 * resolveJobOffer, and every other value gives false.
 */
package com.valvitor.syvitro.app.core.ads.resolvers;

public class AdEnabledResolver implements IAdEnabledResolver {

    @Override
    public Boolean resolve(int configuration) {
        switch (configuration) {
            case 1:
                return resolveJobOffer();
            default:
                return false;
        }
    }

    /**
     * Protected, so a subclass can give its own answer for configuration 1; here it always answers
     * false.
     */
    protected boolean resolveJobOffer() {
        return false;
    }
}
