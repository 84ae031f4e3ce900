package com.valvitor.syvitro.crosscutting.commons.viewPager;

import android.support.v4.app.Fragment;

/**
 * A page of a view pager that knows whether it is the page shown (the pager's visible hint).
 */
public class BaseViewPagerFragment extends Fragment {

    protected boolean visible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
    }
}
