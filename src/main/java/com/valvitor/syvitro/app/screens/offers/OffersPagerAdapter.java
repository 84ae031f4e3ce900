/*
 * Gives each order in ORDERS its own OfferListFragment and keeps the instances in fragments, so a
 * new search or a chip change can reach every list. instantiateItem hands the current search and
 * padding to any instance it has not seen before, whether getItem made it or the FragmentManager
 * restored it.
 */
package com.valvitor.syvitro.app.screens.offers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.valvitor.syvitro.app.screens.offers.fragment.OfferListFragment;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;

/**
 * One offer list per order of the tabs: relevance, then date.
 */
public class OffersPagerAdapter extends FragmentPagerAdapter {
    static final String[] ORDERS = {"relevance", "date"};

    /**
     * One slot per order, null until the pager first instantiates that page.
     */
    private final OfferListFragment[] fragments = new OfferListFragment[ORDERS.length];
    private OfferSearch search;
    private boolean hasChips;
    /**
     * Starts true, so padding appears as soon as notifyChipsPadding reports chips.
     */
    private boolean chipsShown = true;

    public OffersPagerAdapter(FragmentManager fragmentManager, OfferSearch search) {
        super(fragmentManager);
        this.search = search;
    }

    @Override
    public Fragment getItem(int position) {
        return OfferListFragment.newInstance(ORDERS[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OfferListFragment fragment = (OfferListFragment) super.instantiateItem(container, position);
        // FragmentPagerAdapter can return a fragment restored by the FragmentManager instead of
        // one from getItem. Comparing with the stored instance gives each new instance the search
        // once and does not query a known one again.
        if (fragments[position] != fragment) {
            fragments[position] = fragment;
            fragment.setChipsPadding(hasChips && chipsShown);
            fragment.newQuery(search);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return ORDERS.length;
    }

    /**
     * Runs the search again in every list.
     */
    public void newQuery(OfferSearch search) {
        this.search = search;
        for (OfferListFragment fragment : fragments) {
            // Pages not yet created are skipped; instantiateItem gives them the stored search
            // later.
            if (fragment != null) fragment.newQuery(search);
        }
    }

    /**
     * The lists leave room for the chips while there are chips and they are shown.
     */
    public void notifyChipsPadding(boolean hasChips) {
        this.hasChips = hasChips;
        updatePadding();
    }

    public void notifyChipsShown(boolean shown) {
        this.chipsShown = shown;
        updatePadding();
    }

    private void updatePadding() {
        for (OfferListFragment fragment : fragments) {
            if (fragment != null) fragment.setChipsPadding(hasChips && chipsShown);
        }
    }
}
