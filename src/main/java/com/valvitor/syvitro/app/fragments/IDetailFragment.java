package com.valvitor.syvitro.app.fragments;

import android.view.View;

/**
 * One offer page of the detail pager.
 */
public interface IDetailFragment {

    void setFragmentOnScreen();

    void setEmptyView();

    void setViewVisibility(int id, boolean visible);

    void setText(int id, CharSequence text);

    View getView();
}
