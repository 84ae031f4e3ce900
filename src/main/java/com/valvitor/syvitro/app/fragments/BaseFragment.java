/*
 * Base for platform fragments: on creation it builds a dialog service bound to the host activity
 * and a touch-event dispatcher, both open to subclasses, and on pause it asks that service to
 * dismiss all its dialogs. Subclasses add their own objects by overriding setUpInstances and
 * calling super first.
 */
package com.valvitor.syvitro.app.fragments;

import android.app.Fragment;
import android.os.Bundle;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.services.CustomDialogService;
import com.valvitor.syvitro.app.services.ICustomDialogService;
import com.valvitor.syvitro.app.services.actions.DispatchTouchEvents;
import com.valvitor.syvitro.app.services.actions.IDispatchTouchEvents;

public class BaseFragment extends Fragment implements IBaseFragment {

    /**
     * Service used to show and dismiss the fragment dialogs
     */
    protected ICustomDialogService customDialogService;

    /**
     * Object for dispatching actions throughout touch events
     */
    protected IDispatchTouchEvents dispatchTouchEvents;

    /* Hooks */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so these fields, and any a subclass override creates, exist
        // before later hooks use them; getActivity is already attached at this point.
        setUpInstances();
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the instances of the current object
     */
    protected void setUpInstances() {
        customDialogService = new CustomDialogService(getActivity());
        dispatchTouchEvents = new DispatchTouchEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        // Dialogs are closed before the platform pause so none stay open over a fragment leaving
        // the screen.
        customDialogService.dismissAllDialogs();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private App getApplication() {
        return (App) getActivity().getApplicationContext();
    }

}
