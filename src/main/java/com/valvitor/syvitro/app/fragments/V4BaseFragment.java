/*
 * Base fragment that creates the dialog service, touch dispatcher and intent-extras service in
 * onCreate, before the framework's own onCreate runs. onCreateView inflates the subclass's layout
 * and hands it to loadViews. Helpers show, hide or set the text of views by id, skipping ids the
 * current layout lacks. onPause closes the dialogs of the dialog service.
 */
package com.valvitor.syvitro.app.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.syvitro.library.crosscutting.utils.ILoggable;
import com.valvitor.syvitro.app.activities.IBaseActivity;
import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.actions.DispatchTouchEvents;
import com.valvitor.syvitro.app.services.actions.IDispatchTouchEvents;

/**
 * Base of the support-library fragments: onCreate runs setUpInstances, the view is the layout of
 * getLayoutId with its views found by loadViews; the extras are those of the hosting screen.
 */
public abstract class V4BaseFragment<P> extends Fragment implements ILoggable, IEventEmitter {

    protected P presentationModel;
    protected ICustomDialogService customDialogService;
    protected IDispatchTouchEvents dispatchTouchEvents;
    protected IIntentExtrasService intentExtrasService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs first, so the services exist for everything after creation, including onPause,
        // which uses customDialogService.
        setUpInstances();
        super.onCreate(savedInstanceState);
    }

    protected void setUpInstances() {
        customDialogService = new CustomDialogService(getActivity());
        dispatchTouchEvents = new DispatchTouchEvents();
        // Under an IBaseActivity host the fragment shares that screen's extras service. Otherwise
        // it wraps the host's intent, or a null intent when no activity is attached.
        intentExtrasService = getActivity() instanceof IBaseActivity
                ? ((IBaseActivity) getActivity()).getIntentExtrasService()
                : new IntentExtrasService().withIntent(getActivity() != null ? getActivity().getIntent() : null);
    }

    protected abstract int getLayoutId();

    protected abstract void loadViews(View mainView);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(getLayoutId(), container, false);
        loadViews(mainView);
        return mainView;
    }

    /**
     * The fragment became the one shown (in a pager).
     */
    public void setIntentExtraService(IIntentExtrasService intentExtrasService) {
        this.intentExtrasService = intentExtrasService;
    }

    /**
     * Ids the current layout lacks are ignored (the detail layouts differ).
     */
    public void setViewVisibility(int id, boolean visible) {
        // Does nothing before the view is created, because getView is then null. GONE is used
        // rather than INVISIBLE, so a hidden view takes no space.
        View view = getView() != null ? getView().findViewById(id) : null;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setText(int id, CharSequence text) {
        // Absent ids and views that are not TextViews are left unchanged.
        View view = getView() != null ? getView().findViewById(id) : null;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * No-op defaults for the methods IDetailFragment declares; subclasses override the ones they
     * need.
     */
    public void setFragmentOnScreen() {
    }

    /**
     * Shows the fragment's empty state.
     */
    public void setEmptyView() {
    }

    @Override
    public void onPause() {
        // Dialogs are closed before the fragment pauses, so none stays open while it is paused.
        customDialogService.dismissAllDialogs();
        super.onPause();
    }
}
