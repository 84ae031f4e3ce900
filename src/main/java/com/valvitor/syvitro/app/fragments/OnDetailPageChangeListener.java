package com.valvitor.syvitro.app.fragments;

import android.support.v4.view.ViewPager;

import com.valvitor.syvitro.app.activities.IDetailActivity;

/**
 * Page changes of the detail pager. The pager adapter already marks the page on screen, so only
 * the activity is kept here.
 */
public class OnDetailPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    protected final IDetailActivity view;

    public OnDetailPageChangeListener(IDetailActivity view) {
        this.view = view;
    }
}
