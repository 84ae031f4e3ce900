/*
 * Contract of the tag-click filter: set the kind, attach one listener, and call unregister to stop
 * delivery.
 */
package com.valvitor.syvitro.app.layout.viewClickCoordinator;

import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

public interface IClickCoordinatorService {
    IClickCoordinatorService withItemClickedType(ItemClickedType itemClickedType);

    void coordinateTag(ITagClickListener listener);

    void unregister();
}
