/*
 * Loads and lists one company's ratings through a presenter, and lets the user report a single
 * rating. The company comes from the fragment's arguments. The presenter is bound to this fragment
 * in onCreateView and unbound in onDestroyView, so answers that arrive later are dropped. Each
 * load uses the last query taken from the filter, or none at first. A load runs again after the
 * filter is applied and after the rating screen returns RESULT_OK. The presenter answers through
 * populateRatings, setLoadingVisibility and onRatingReported.
 */
package com.valvitor.syvitro.app.screens.company.ratings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.screens.company.BaseCompanyViewPagerFragment;
import com.valvitor.syvitro.app.screens.company.PlainCompanyTabFragment;
import com.valvitor.syvitro.app.screens.company.candidateRating.RateCompanyActivity;
import com.valvitor.syvitro.app.screens.company.ratings.filter.RatingsFilterFragment;
import com.valvitor.syvitro.data.entities.Company;
import com.valvitor.syvitro.data.entities.RatingJobExperience;
import com.valvitor.syvitro.data.entities.RatingsQueryData;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;
import com.valvitor.syvitro.domain.RestClient;

/**
 * The ratings tab of the company screen: the company's ratings of the filter chosen (category and
 * region), each of which can be reported. Its main action rates the company; its secondary action
 * shows or hides the filter, whose result comes back through the host (onFilterApplied).
 */
public class CompanyRatingsFragment extends BaseCompanyViewPagerFragment implements RatingsCompanyMVP.RatingsCompanyView {
    public static final int TAB_ID = 2;
    /**
     * Request code for the rating screen; onActivityResult reloads only for this code with
     * RESULT_OK.
     */
    private static final int REQUEST_RATE_COMPANY = 31;
    /**
     * Tag of the filter child fragment, looked up so that the filter is added only once.
     */
    private static final String TAG_FILTER = "ratings_filter";

    /**
     * Lives as long as the fragment, not its view: it is bound again on each new view and unbound
     * when the view goes.
     */
    private final RatingsCompanyMVP.RatingsCompanyPresenter mPresenter = new RatingsCompanyPresenterImpl();
    private Company mCompany;
    /**
     * Null until the filter is first applied, which the presenter turns into category 0 and region
     * 0.
     */
    private RatingsQueryData mQuery;
    private RatingsCompanyAdapter mAdapter;
    private RecyclerView mList;
    private TextView mEmptyView;
    private View mProgress;
    private View mFilterContainer;

    public static CompanyRatingsFragment newInstance(Company company) {
        return PlainCompanyTabFragment.withCompany(new CompanyRatingsFragment(), company);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_ratings, container, false);
        // Every later use of mCompany assumes the company was stored in the arguments under this
        // key.
        mCompany = getArguments().getParcelable(Companion.getARG_COMPANY());
        mList = view.findViewById(R.id.company_ratings_list);
        mEmptyView = view.findViewById(R.id.company_ratings_empty);
        mProgress = view.findViewById(R.id.company_ratings_progress);
        mFilterContainer = view.findViewById(R.id.ratings_filter_container);
        mAdapter = new RatingsCompanyAdapter(this::askReportReason);
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(mAdapter);
        view.findViewById(R.id.ratings_filter_btn).setOnClickListener(v -> performSecondaryAction());
        // The presenter must be bound before loadRatings, or the answer would find no view and be
        // dropped.
        mPresenter.onViewCreated(this);
        loadRatings();
        return view;
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    private void loadRatings() {
        // The presenter shows the loading indicator, and the answer later ends in populateRatings.
        mPresenter.getRatings(RestClient.getInstance(getActivity()), mCompany.id, mCompany.companyMasterId, mQuery);
    }

    private String masterId() {
        // Turns a null companyMasterId into an empty string for the report call and the filter
        // fragment.
        return mCompany.companyMasterId == null ? "" : mCompany.companyMasterId;
    }

    /**
     * The dialog's which is the 0-based index of the reason in company_rating_report_reasons, so
     * one is added: picking the third reason sends reasonId 3. The outcome comes back through
     * onRatingReported.
     */
    private void askReportReason(final RatingJobExperience rating) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.company_rating_report_title)
                .setItems(R.array.company_rating_report_reasons, (dialog, which) ->
                        mPresenter.reportRating(RestClient.getInstance(getActivity()), rating.id, which + 1, masterId()))
                .show();
    }

    @Override
    public void setLoadingVisibility(boolean visible) {
        // mProgress is null before onCreateView has run, and the call is then ignored.
        if (mProgress != null) mProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void populateRatings(CompanyRatingsResponse ratings) {
        if (mList == null) return;
        if (ratings != null) showCompanyName(mCompany, ratings.companyName);
        // There are three cases. A null response means a failed load: it shows the error text and
        // a total of 0. A response without ratings shows the empty text, with its company name and
        // total. Anything else shows the list. In both empty cases the adapter gets null, so not
        // even its header rows appear.
        boolean found = ratings != null && ratings.ratings != null && !ratings.ratings.isEmpty();
        mAdapter.setData(found ? ratings : null);
        mList.setVisibility(found ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(found ? View.GONE : View.VISIBLE);
        mEmptyView.setText(ratings == null ? R.string.company_ratings_error : R.string.company_ratings_empty);
        setTotalData(ratings == null ? 0 : ratings.total);
    }

    @Override
    public void onRatingReported(boolean reported) {
        // A report answer can arrive after the fragment is detached, when there is no context for
        // the toast.
        if (getContext() == null) return;
        Toast.makeText(getContext(), reported ? R.string.company_rating_reported : R.string.company_rating_report_error,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFilterApplied(@NonNull Object data) {
        // The host must pass a RatingsQueryData here, or the cast throws.
        mQuery = (RatingsQueryData) data;
        mFilterContainer.setVisibility(View.GONE);
        loadRatings();
    }

    @Override
    public boolean haveMainAction() {
        return true;
    }

    @Override
    public void performMainAction() {
        Intent intent = new Intent(getActivity(), RateCompanyActivity.class)
                .putExtra("company_id", mCompany.id)
                .putExtra("company_master_id", mCompany.companyMasterId)
                .putExtra("company_name", mCompany.companyName);
        startActivityForResult(intent, REQUEST_RATE_COMPANY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_RATE_COMPANY && resultCode == Activity.RESULT_OK) loadRatings();
    }

    @Override
    public int getMainActionIcon() {
        return R.drawable.ic_rate_company;
    }

    /**
     * Shows the filter (made on first use, keeping its choices afterwards) or hides it.
     */
    @Override
    public void performSecondaryAction() {
        if (mFilterContainer.getVisibility() == View.VISIBLE) {
            mFilterContainer.setVisibility(View.GONE);
            return;
        }
        // commitNow adds the filter synchronously, so it is in the container before the container
        // is shown, and the tag lookup finds it on the next call.
        if (getChildFragmentManager().findFragmentByTag(TAG_FILTER) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.ratings_filter_container, RatingsFilterFragment.Companion.newInstance(mCompany.id, masterId()), TAG_FILTER)
                    .commitNow();
        }
        mFilterContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCollectorTabId() {
        return TAB_ID;
    }
}
