/*
 * Filters tag clicks by kind. withItemClickedType sets the kind and returns this for chaining,
 * coordinateTag stores the listener and subscribes to the bus, and unregister ends both.
 */
package com.valvitor.syvitro.app.layout.viewClickCoordinator;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

/**
 * Hands the tag clicks of its ItemClickedType, posted on the bus by the tag views, to one listener.
 */
public class ClickCoordinatorService implements IClickCoordinatorService, IEventEmitter {
    private ItemClickedType itemClickedType;
    private ITagClickListener listener;

    @Override
    public IClickCoordinatorService withItemClickedType(ItemClickedType itemClickedType) {
        this.itemClickedType = itemClickedType;
        return this;
    }

    @Override
    public void coordinateTag(ITagClickListener listener) {
        this.listener = listener;
        // The guard keeps a repeated coordinateTag from subscribing twice; it only swaps the
        // listener.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void unregister() {
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
        this.listener = null;
    }

    public void onEvent(TagClickedEvent event) {
        if (listener != null && event.getItemClickedType() == itemClickedType) {
            listener.onTagClicked(event.getEntityId(), event.getEntityDescription(), event.getLocalViewId());
        }
    }
}
