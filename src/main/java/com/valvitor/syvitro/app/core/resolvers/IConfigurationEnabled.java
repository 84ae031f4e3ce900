/*
 * Contract that answers whether a numbered configuration is enabled, given as a boxed Integer.
 */
package com.valvitor.syvitro.app.core.resolvers;

public interface IConfigurationEnabled {
    boolean isEnabled(Integer configuration);
}
