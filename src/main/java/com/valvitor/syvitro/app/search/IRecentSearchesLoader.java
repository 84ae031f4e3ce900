/*
 * Declares how a recent-searches module is set up on an activity view, registered with its event
 * bus and loaded.
 */
package com.valvitor.syvitro.app.search;

import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

public interface IRecentSearchesLoader {
    void init(IBaseActivity view, int rootElementId, ItemClickedType itemClickedType);

    void registerBus();

    void unregisterBus();

    void loadModule();
}
