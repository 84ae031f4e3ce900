package com.valvitor.syvitro.app.screens.company;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.valvitor.syvitro.data.entities.Company;

/**
 * A company tab without a main or secondary action and without a filter.
 */
public abstract class PlainCompanyTabFragment extends BaseCompanyViewPagerFragment {

    /** The tab, with the company in its arguments. */
    public static <T extends BaseCompanyViewPagerFragment> T withCompany(T fragment, Company company) {
        Bundle args = new Bundle();
        args.putParcelable(Companion.getARG_COMPANY(), company);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFilterApplied(@NonNull Object data) {
    }

    @Override
    public boolean haveMainAction() {
        return false;
    }

    @Override
    public void performMainAction() {
    }

    @Override
    public int getMainActionIcon() {
        return 0;
    }

    @Override
    public void performSecondaryAction() {
    }
}
