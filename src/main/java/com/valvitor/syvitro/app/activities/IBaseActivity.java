/*
 * Most members are methods Activity already has (getString, getResources, findViewById,
 * startActivity, finish), so an Activity subclass satisfies them as they are. The rest are the
 * app's own hooks: intent extras, login-then-return, event tracking and side-menu state.
 */
package com.valvitor.syvitro.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.design.widget.NavigationView;
import android.view.LayoutInflater;
import android.view.View;

import com.valvitor.syvitro.app.activities.intentParameters.IIntentExtrasService;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

/**
 * What presentation models and the menu need from a screen.
 */
public interface IBaseActivity extends NavigationView.OnNavigationItemSelectedListener {

    String getString(int resId);

    Resources getResources();

    Context getApplicationContext();

    Intent getIntent();

    LayoutInflater getLayoutInflater();

    <V extends View> V findViewById(int id);

    void startActivity(Intent intent);

    void finish();

    /**
     * Not an Activity method: it hands the caller the screen itself as an Activity.
     */
    Activity getActivity();

    IIntentExtrasService getIntentExtrasService();

    void startLoginActivityAndReturnOnASuccessfullyLogin();

    void sendEventTrack(TrackingEventData eventData);

    boolean isNavigationControllerEnabled();

    int getMenuItemSelected();

    void onClickMenuShare();
}
