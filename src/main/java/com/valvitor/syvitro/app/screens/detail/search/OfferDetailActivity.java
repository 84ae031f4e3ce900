/*
 * Hosts the offer detail pages in a ViewPager. onCreate builds the adapter from the intent's ids
 * and start position, links the presenter to the adapter and the search, and forwards each page
 * change to the presenter. Pages report back through OfferDetailListener: offer titles go to the
 * adapter and become the screen title, ad data goes to the adapter, and apply events are ignored
 * here. Activity results are passed on to the adapter by request code.
 */
package com.valvitor.syvitro.app.screens.detail.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.adapters.offersDetail.OffersDetailViewPagerAdapter;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.detail.detailFragment.AdLoadedData;
import com.valvitor.syvitro.app.screens.detail.detailFragment.OfferDetailListener;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.data.entities.JobApplication;
import com.valvitor.syvitro.data.entities.JobOffer;

import java.util.ArrayList;

/**
 * Pages through offer details (new flow). Extras: "extra1" the search (OfferSearch), "extra2" the
 * ids, "extra3" the page and position (DetailPaginationData), "extra4" whether the company may be
 * opened, "extra5" the sort order. More ids are loaded near the end of the list.
 */
public class OfferDetailActivity extends BaseActivity<IPresentationModel> implements MVP.View, OfferDetailListener {

    private ViewPager viewPager;
    private OffersDetailViewPagerAdapter adapter;
    private MVP.OfferDetailActivityPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offer_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> ids = intent.getStringArrayListExtra("extra2");
        DetailPaginationData paginationData = (DetailPaginationData) intent.getSerializableExtra("extra3");
        // Without pagination data the pager starts at the first offer; without ids it starts
        // empty.
        int position = paginationData != null ? paginationData.getPosition() : 0;
        adapter = new OffersDetailViewPagerAdapter(this, getSupportFragmentManager(),
                ids != null ? ids : new ArrayList<String>(), intent.getBooleanExtra("extra4", false), position, false);
        presenter = new OfferDetailActivityPresenterImpl(intent.getStringExtra("extra5"));
        // The presenter gets its view, adapter and search before the pager is set up, because
        // onPageChange uses all three.
        presenter.onViewCreated(this);
        presenter.bindAdapter(adapter);
        presenter.bindInitParams(App.restClient, (OfferSearch) intent.getParcelableExtra("extra1"), paginationData);
        viewPager = (ViewPager) findViewById(R.id.offer_detail_view_pager);
        viewPager.setAdapter(adapter);
        // Registered before setCurrentItem, so moving to a non-zero start position reaches the
        // presenter as a page change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                presenter.onPageChange(position);
            }
        });
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every request code to the adapter, whatever the result code.
        adapter.notifyActivityResult(requestCode);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void onNetWorkChange(boolean hasNetwork) {
    }

    @Override
    public void onOfferRetrieved(JobOffer offer) {
        // Pages load independently, so a neighbouring page may report first. Storing each title by
        // offer id and then re-reading the current item keeps the screen title matched to the page
        // in view. A missing title is stored as empty.
        adapter.addTitle(offer.title == null ? "" : offer.title, offer.id);
        presenter.populateTitle(viewPager.getCurrentItem());
    }

    @Override
    public void onApplyRetrieved(JobApplication apply) {
    }

    @Override
    public void onApplying() {
    }

    @Override
    public void onApplied() {
    }

    /**
     * The pages of this screen link to no company.
     */
    @Override
    public void onCompanyOffersClicked(String companyId, boolean hasRatings) {
    }

    @Override
    public void onAdLoadedData(AdLoadedData adLoadedData) {
        adapter.setAdLoadedData(adLoadedData);
    }
}
