/*
 * Search fragment contract adding access to the fragment's root view.
 */
package com.valvitor.syvitro.app.fragments;

import android.view.View;

public interface IJobOfferSearchFragment extends IBaseFragment {
    View getView();
}
