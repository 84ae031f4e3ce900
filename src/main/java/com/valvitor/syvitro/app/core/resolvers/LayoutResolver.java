/*
 * Maps a layout attribute to an int result; resolve returns 0 for every attribute.
 */
package com.valvitor.syvitro.app.core.resolvers;

public class LayoutResolver implements ILayoutResolver {

    private final IConfigurationEnabled configurationEnabled;

    public LayoutResolver() {
        this.configurationEnabled = new ConfigurationEnabled();
    }

    @Override
    public int resolve(int attribute) {
        return 0;
    }
}
