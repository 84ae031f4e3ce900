package com.syvitro.library.app.activities;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * What the library's navigation needs from an AppCompat activity.
 */
public interface IBaseActivityLib {
    View findViewById(int id);

    void setSupportActionBar(Toolbar toolbar);

    ActionBar getSupportActionBar();

    int getMenuItemSelected();

    void onBackPressed();
}
