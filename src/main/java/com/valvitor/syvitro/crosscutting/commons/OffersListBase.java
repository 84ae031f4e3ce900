/*
 * Base for offer list activities. onCreate sets the subclass layout, binds the tab bar, pager and
 * total label, then posts a started event. A subclass calls initViewpager once it has a search;
 * this builds the pager adapter, links the tabs and opens the page at mInitialOrderBy. The views
 * must be bound before that call. Started and tracking events go through the eventBus inherited
 * from IEventEmitter.
 */
package com.valvitor.syvitro.crosscutting.commons;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.syvitro.library.crosscutting.IEventEmitter;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.fragments.FilterSearchFragment;
import com.valvitor.syvitro.app.screens.offers.OffersPagerAdapter;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.analytics.events.ActivityNameStartedEvent;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.services.FilterManager;
import com.valvitor.syvitro.domain.events.EventTrackingEvent;

/**
 * Offers list screens: a pager with one list per order (tabs), a filter form and the total of
 * offers found.
 */
public abstract class OffersListBase<P> extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener, IEventEmitter {
    /**
     * Pager index opened first; each order has its own page.
     */
    protected int mInitialOrderBy;
    protected boolean drawerMode;
    protected int mActionBarIcon;
    protected P mPresenter;
    protected FilterSearchFragment mFilterFragment;
    protected FilterManager mFilterManager;
    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected int mTotalOffers;
    protected TextView mTotalOffersTev;
    protected OffersPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, or findViewById finds nothing and returns null.
        setContentView(getLayoutId());
        initViews();
        sendActivityStartedEvent();
    }

    protected abstract int getLayoutId();

    public abstract void initPresenter();

    public void initViews() {
        mTabLayout = (TabLayout) findViewById(com.valvitor.bestjobs.R.id.tablayout);
        mViewPager = (ViewPager) findViewById(R.id.offers_view_pager);
        mTotalOffersTev = (TextView) findViewById(R.id.offers_total);
    }

    /**
     * One list per order; the tab of the initial order is selected.
     */
    protected void initViewpager(OfferSearch search) {
        // A new adapter on each call replaces the previous pages.
        mAdapter = new OffersPagerAdapter(getSupportFragmentManager(), search);
        mViewPager.setAdapter(mAdapter);
        // Linking fills the tabs from the adapter's pages, so the adapter must be set first.
        mTabLayout.setupWithViewPager(mViewPager);
        // Hook for subclasses to adjust the tabs once they exist; it does nothing here.
        setupTabs();
        // Needs the adapter in place; the pager clamps an index past the last page.
        mViewPager.setCurrentItem(mInitialOrderBy);
    }

    public void setupTabs() {
    }

    /**
     * Shows again the offers listed, as an application may have changed them meanwhile.
     */
    protected void reloadApplies() {
        // mAdapter is null until initViewpager runs, so before then nothing is refreshed.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public void sendActivityStartedEvent() {
        // The simple class name identifies the concrete screen; a subclass named X posts "X".
        eventBus.post(new ActivityNameStartedEvent(getClass().getSimpleName()));
    }

    protected void sendEventTrack(TrackingEventData trackingEventData) {
        // Copies the category, action and label into the bus event.
        eventBus.post(new EventTrackingEvent(trackingEventData.getCategory(), trackingEventData.getAction(), trackingEventData.getLabel()));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }

    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the focused view, so with no focus the keyboard is left as
        // it is.
        if (focus != null && inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
