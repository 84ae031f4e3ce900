package com.valvitor.syvitro.app.layout.viewClickCoordinator;

/**
 * Receives the clicks on the tags of one kind (see ClickCoordinatorService).
 */
public interface ITagClickListener {
    void onTagClicked(String entityId, String entityDescription, int localViewId);
}
