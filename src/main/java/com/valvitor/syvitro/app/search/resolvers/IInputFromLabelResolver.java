/*
 * Labels a searched text, with bus registration around the lookups.
 */
package com.valvitor.syvitro.app.search.resolvers;

public interface IInputFromLabelResolver {
    void registerBus();

    void unregisterBus();

    String getLabel(String searchText);
}
