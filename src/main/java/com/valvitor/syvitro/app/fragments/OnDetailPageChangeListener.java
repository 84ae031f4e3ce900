package com.valvitor.syvitro.app.fragments;

import android.support.v4.view.ViewPager;

import com.valvitor.syvitro.app.activities.IDetailActivity;

/**
 * Page changes of the detail pager. The pager adapter already marks the page on screen; the
 * activity shows the link to the report of the new page's offer where there is one.
 */
public class OnDetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    protected final IDetailActivity view;

    public OnDetailPageChangeListener(IDetailActivity view) {
        this.view = view;
    }

    @Override
    public void onPageSelected(int position) {
        view.showWhoCompetesWithMe();
    }
}
