/*
 * Base for editor sections shown as tags in a flow list. loadModule shows progress and then asks
 * the subclass to fetch; subclasses take results from the bus, clear the list with removeAllViews
 * and pass the elements to loadElements, which builds one tag per element with buildTag and adds
 * it under the stored item type. init must run first, since view and flowList come from it.
 */
package com.valvitor.syvitro.app.editor;

import android.app.Activity;
import android.view.View;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.layout.flowList.FlowList;
import com.valvitor.syvitro.app.layout.flowList.tagElement.BaseTagElement;
import com.valvitor.syvitro.app.layout.viewClickCoordinator.ITagClickListener;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

import java.util.List;

/**
 * Loads a list of elements as tags into a flow list of the screen; clicks on the tags come back
 * through onTagClicked.
 */
public abstract class CurriculumModuleLoader<E> implements ITagClickListener, IEventEmitter {
    protected IBaseActivity view;
    protected View viewContainer;
    protected FlowList flowList;
    /**
     * Passed with every tag added, so the flow list knows which type its tags are.
     */
    protected ItemClickedType itemClickedType;

    public void init(IBaseActivity view, int rootElementId, ItemClickedType itemClickedType) {
        this.view = view;
        this.flowList = (FlowList) view.findViewById(rootElementId);
        this.itemClickedType = itemClickedType;
    }

    public void registerBus() {
        // The isRegistered checks make repeated register or unregister calls harmless.
        if (!eventBus.isRegistered(this)) eventBus.register(this);
    }

    public void unregisterBus() {
        if (eventBus.isRegistered(this)) eventBus.unregister(this);
    }

    protected abstract void showProgressBar();

    public void loadModule() {
        // Progress is shown before the fetch starts.
        showProgressBar();
        loadModuleElements();
    }

    public abstract void loadModuleElements();

    protected abstract BaseTagElement buildTag(E element);

    protected void removeAllViews() {
        // Guarded like loadElements, so clearing before init does nothing.
        if (flowList != null) flowList.removeAllViews();
    }

    protected void loadElements(List<E> elements) {
        // With no view for the id given to init, elements are skipped rather than failing.
        if (flowList == null) return;
        for (E element : elements) {
            // Tags are added in the order of the list.
            flowList.addTag(buildTag(element), itemClickedType);
        }
    }

    protected void sendEventTrack(TrackingEventData trackingEventData) {
        view.sendEventTrack(trackingEventData);
    }

    protected Activity getActivity() {
        // Casts the view, so an IBaseActivity that is not an Activity throws ClassCastException
        // here.
        return (Activity) view;
    }
}
