package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.matches.fragment.MVP;
import com.valvitor.syvitro.app.screens.matches.fragment.MatchesListPresenterImpl;
import com.valvitor.syvitro.app.adapters.matches.MatchesListRecyclerAdapter;
import com.valvitor.syvitro.app.holders.OffersViewHolder;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult;
import com.valvitor.syvitro.data.entities.JobOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers that match one alert ("extra_alert_id"); a row opens the offer's detail.
 */
public class MatchesListingActivity extends BaseActivity<IPresentationModel> implements MVP.MatchesListView, OffersViewHolder.OnJobOfferClickListener {

    public static final String EXTRA_ALERT_ID = "extra_alert_id";
    static final String DETAIL_ACTIVITY = "com.valvitor.syvitro.app.activities.DetailActivity";

    private final MatchesListPresenterImpl presenter = new MatchesListPresenterImpl();
    private final List<JobOffer> matches = new ArrayList<>();
    private MatchesListRecyclerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matches_listing;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        RecyclerView listView = findViewById(R.id.matches_list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchesListRecyclerAdapter(this, matches, this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onBoundedView() {
        super.onBoundedView();
        presenter.onViewCreated(this);
        presenter.getMatches(App.restClient, 1, getIntent().getStringExtra(EXTRA_ALERT_ID), null);
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onOfferClick(JobOffer offer, int position, ListingIdParserService ids, String orderBy) {
        Intent intent = new Intent();
        intent.setClassName(this, DETAIL_ACTIVITY);
        intent.putExtra(IntentExtrasService.EXTRA_IDS, ids.getIds().toArray(new String[0]));
        intent.putExtra(IntentExtrasService.EXTRA_POSITION, position);
        startActivity(intent);
    }

    @Override
    public void populateMatches(OffersPaginatedListResult result) {
        adapter.reset();
        if (result != null && result.getItems() != null) adapter.addData(result.getItems());
        findViewById(R.id.matches_empty).setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisibility(boolean show) {
        findViewById(R.id.matches_loading).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
