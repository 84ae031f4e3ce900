package com.valvitor.syvitro.app.activities;

import android.widget.ListView;

/**
 * The CV editor: a logged-in user sees the CV sections, a visitor the login/register panel.
 */
public interface IEditCurriculumActivity extends IBaseActivity {
    void showLoggedView();

    void showNonLoggedView();

    ListView getListView(int listViewId);
}
