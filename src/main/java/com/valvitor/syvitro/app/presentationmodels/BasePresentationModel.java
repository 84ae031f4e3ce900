package com.valvitor.syvitro.app.presentationmodels;

import android.app.Activity;
import android.content.Context;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.candidate.service.LoginService;
import com.valvitor.syvitro.app.layout.dialog.DialogManager;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;

/**
 * Base of the presentation models: holds the context and the screen (view) and puts the model
 * on the bus when asked to.
 */
public abstract class BasePresentationModel implements IPresentationModel, ILoggable, IEventEmitter {

    protected final Context context;
    protected IBaseActivity view;
    protected DialogManager dialogManager;

    public BasePresentationModel(Context context) {
        this.context = context;
        // A screen that keeps its model apart from BaseActivity's field is its view all the same.
        if (context instanceof IBaseActivity) {
            this.view = (IBaseActivity) context;
        }
    }

    @Override
    public void injectView(IBaseActivity view) {
        this.view = view;
    }

    public Activity getActivity() {
        return view != null ? view.getActivity() : (context instanceof Activity ? (Activity) context : null);
    }

    public boolean isLogged() {
        return LoginService.isLogged();
    }

    @Override
    public void registerBus() {
        eventBus.register(this);
    }

    @Override
    public void unregisterBus() {
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
        if (dialogManager != null) dialogManager.dismiss();
    }

    /**
     * Keeps the dialog this model shows, closed with the screen.
     */
    public void setDialogManager(DialogManager dialogManager) {
        this.dialogManager = dialogManager;
    }

    @Override
    public void onResumedActivity() {
    }

    @Override
    public void onLoadedViews() {
    }

    @Override
    public void onBound() {
    }

    @Override
    public boolean onClickBack() {
        return false;
    }

    public void sendEventTrack(TrackingEventData eventData) {
        sendEventTrack(eventData, eventData.getLabel());
    }

    public void sendEventTrack(TrackingEventData eventData, String label) {
        eventBus.post(new EventTrackingEvent(eventData.getCategory(), eventData.getAction(), label));
    }
}
