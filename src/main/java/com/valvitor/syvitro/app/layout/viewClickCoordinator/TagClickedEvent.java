/*
 * Immutable record of one tag click, built by the tag view's listener and filtered by kind in
 * ClickCoordinatorService.
 */
package com.valvitor.syvitro.app.layout.viewClickCoordinator;

import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

/**
 * Posted by a tag view when it (or one of its parts) is clicked.
 */
public class TagClickedEvent {
    private final ItemClickedType itemClickedType;
    /**
     * Null when the element had no readable id.
     */
    private final String entityId;
    private final String entityDescription;
    /**
     * Id of the clicked part. Tag views never send View.NO_ID, since only views with an id get the
     * listener.
     */
    private final int localViewId;

    public TagClickedEvent(ItemClickedType itemClickedType, String entityId, String entityDescription, int localViewId) {
        this.itemClickedType = itemClickedType;
        this.entityId = entityId;
        this.entityDescription = entityDescription;
        this.localViewId = localViewId;
    }

    public ItemClickedType getItemClickedType() { return itemClickedType; }
    public String getEntityId() { return entityId; }
    public String getEntityDescription() { return entityDescription; }
    public int getLocalViewId() { return localViewId; }
}
