/*
 * Base for editor sections that act on taps on tags of a flow list instead of loading them. init
 * stores the activity and flow list and gives the click coordinator the item type; registerBus
 * puts the editor on the event bus and hands it to the coordinator, and unregisterBus undoes both.
 * Subclasses use view and flowList in their handlers, so init must run first.
 */
package com.valvitor.syvitro.app.editor;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.IClickCoordinatorService;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.ITagClickListener;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

/**
 * Acts on the tags of a flow list of the CV editor: the clicks on tags of its item type come to
 * onTagClicked while it is on the bus.
 */
public abstract class CurriculumModuleEditor implements ITagClickListener, ICurriculumModule, IEventEmitter {
    /**
     * Supplied by the subclass; it routes tag taps to onTagClicked.
     */
    protected final IClickCoordinatorService clickCoordinatorService;
    protected IBaseActivity view;
    protected FlowList flowList;

    protected CurriculumModuleEditor(IClickCoordinatorService clickCoordinatorService) {
        this.clickCoordinatorService = clickCoordinatorService;
    }

    @Override
    public void init(IBaseActivity view, int flowListId, ItemClickedType itemClickedType) {
        this.view = view;
        this.flowList = (FlowList) view.findViewById(flowListId);
        // Only the item type is given here; the editor is handed to the coordinator later, in
        // registerBus.
        clickCoordinatorService.withItemClickedType(itemClickedType);
    }

    @Override
    public void registerBus() {
        eventBus.register(this);
        // Bus and coordinator are joined together, so event replies and tag taps start arriving at
        // the same time.
        clickCoordinatorService.coordinateTag(this);
    }

    @Override
    public void unregisterBus() {
        eventBus.unregister(this);
        // Both are dropped together, mirroring registerBus.
        clickCoordinatorService.unregister();
    }

    protected void sendEventTrack(TrackingEventData trackingEventData) {
        // Delegates to the activity; view stays null until init has run.
        view.sendEventTrack(trackingEventData);
    }
}
