package com.valvitor.syvitro.app.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.matches.fragment.MVP;
import com.valvitor.syvitro.app.screens.matches.fragment.MatchesListPresenterImpl;
import com.valvitor.syvitro.app.search.JobOfferListingAdapter;
import com.valvitor.syvitro.app.activities.intentParameters.IntentExtrasService;
import com.valvitor.syvitro.data.entities.response.OffersPaginatedListResult;
import com.valvitor.syvitro.domain.entities.JobOffer;

import java.util.ArrayList;
import java.util.List;

/**
 * The offers that match one alert ("extra_alert_id"); a row opens the offer's detail.
 */
public class MatchesListingActivity extends BaseActivity<IPresentationModel> implements MVP.MatchesListView {

    public static final String EXTRA_ALERT_ID = "extra_alert_id";
    static final String DETAIL_ACTIVITY = "com.valvitor.syvitro.app.activities.DetailActivity";

    private final MatchesListPresenterImpl presenter = new MatchesListPresenterImpl();
    private final List<JobOffer> matches = new ArrayList<>();
    private JobOfferListingAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_matches_listing;
    }

    @Override
    protected void loadViews() {
        super.loadViews();
        ListView listView = findViewById(R.id.matches_list_view);
        adapter = new JobOfferListingAdapter(this, R.layout.row_job_offer, matches);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openOffer(position);
            }
        });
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

    private void openOffer(int position) {
        ArrayList<String> ids = new ArrayList<>();
        for (JobOffer jobOffer : matches) ids.add(jobOffer.id);
        Intent intent = new Intent();
        intent.setClassName(this, DETAIL_ACTIVITY);
        intent.putExtra(IntentExtrasService.EXTRA_IDS, ids.toArray(new String[0]));
        intent.putExtra(IntentExtrasService.EXTRA_POSITION, position);
        startActivity(intent);
    }

    @Override
    public void populateMatches(OffersPaginatedListResult result) {
        matches.clear();
        if (result != null && result.getItems() != null) matches.addAll(result.getItems());
        adapter.notifyDataSetChanged();
        findViewById(R.id.matches_empty).setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisibility(boolean show) {
        findViewById(R.id.matches_loading).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
