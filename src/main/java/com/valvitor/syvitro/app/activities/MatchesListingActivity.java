/*
 * The presenter is created with the screen and kept until onDestroy. Once the view is bound, the
 * presenter gets this screen and is asked for the first page of matches for the alert id from the
 * intent. It calls back setLoadingVisibility and populateMatches. populateMatches resets the
 * adapter, adds the result's items and gives the binding a copy of the list. Clicking a row starts
 * the detail screen by class name, with the listing's ids and the row's position.
 */
package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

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
import com.valvitor.syvitro.databinding.FragmentMatchesListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers that match one alert ("extra_alert_id") in the matches list layout, whose binding shows
 * the progress while loading and the empty view when none match; a row opens the offer's detail.
 */
public class MatchesListingActivity extends BaseActivity<IPresentationModel> implements MVP.MatchesListView, OffersViewHolder.OnJobOfferClickListener {

    public static final String EXTRA_ALERT_ID = "extra_alert_id";
    /**
     * The detail screen is started by this class name, so only this string ties the two screens
     * together.
     */
    static final String DETAIL_ACTIVITY = "com.valvitor.syvitro.app.activities.DetailActivity";

    private final MatchesListPresenterImpl presenter = new MatchesListPresenterImpl();
    /**
     * Handed to the adapter when it is created; populateMatches gives the binding a copy of it,
     * not the list itself.
     */
    private final List<JobOffer> matches = new ArrayList<>();
    private MatchesListRecyclerAdapter adapter;
    private FragmentMatchesListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_matches_list;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        // The layout comes from getLayoutId through the base class, so the binding is attached to
        // the content frame's first child, the root of fragment_matches_list.
        binding = FragmentMatchesListBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView listView = binding.matchesRecycler;
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchesListRecyclerAdapter(this, matches, this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onBoundedView() {
        super.onBoundedView();
        presenter.onViewCreated(this);
        // Starts at page 1; getStringExtra gives null when the alert id extra was not passed.
        presenter.getMatches(App.restClient, 1, getIntent().getStringExtra(EXTRA_ALERT_ID), null);
    }

    @Override
    protected void onDestroy() {
        // Called before super, so the presenter lets go of this view while the activity still
        // exists.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onOfferClick(JobOffer offer, int position, ListingIdParserService ids, String orderBy) {
        Intent intent = new Intent();
        intent.setClassName(this, DETAIL_ACTIVITY);
        // Every id the listing holds goes as a String array, with the clicked row's position to
        // start at.
        intent.putExtra(IntentExtrasService.EXTRA_IDS, ids.getIds().toArray(new String[0]));
        intent.putExtra(IntentExtrasService.EXTRA_POSITION, position);
        startActivity(intent);
    }

    @Override
    public void populateMatches(OffersPaginatedListResult result) {
        adapter.reset();
        // A null result or null item list leaves the adapter empty after the reset, and the
        // binding then gets an empty list.
        if (result != null && result.getItems() != null) adapter.addData(result.getItems());
        binding.setMatches(new ArrayList<>(matches));
    }

    @Override
    public void setLoadingVisibility(boolean show) {
        binding.setLoading(show);
    }
}
